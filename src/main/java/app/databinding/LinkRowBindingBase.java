/*
 * Holds the link text view and its ConstraintLayout container as final fields for subclasses and
 * callers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinkRowBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialTextView linkText;
    public final ConstraintLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public LinkRowBindingBase(Object bindingComponent, View root, MaterialTextView linkText,
                                 ConstraintLayout container) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.linkText = linkText;
        this.container = container;
    }
}
