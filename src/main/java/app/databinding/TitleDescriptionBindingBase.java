/*
 * Keeps a title view and a description view as final fields, set once from the constructor in
 * description-then-title order.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDescriptionBindingBase extends ViewDataBinding {
    /**
     * Given to ViewDataBinding as the observable local field count, so none are tracked.
     */
    public static final int sBindingFlags = 0;

    public final MaterialTextView descriptionView;

    public final MaterialTextView titleView;

    public TitleDescriptionBindingBase(Object component, View root, MaterialTextView descriptionView, MaterialTextView titleView) {
        super(component, root, sBindingFlags);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
}
