/*
 * Holds a link text view and its ConstraintLayout container as final fields; ArrowLinkBinding
 * fills both from its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLinkBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialTextView linkText;
    public final ConstraintLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextLinkBindingBase(Object bindingComponent, View root, MaterialTextView linkText,
                                  ConstraintLayout container) {
        // The 0 means no observable local fields are watched.
        super(bindingComponent, root, 0);
        this.linkText = linkText;
        this.container = container;
    }
}
