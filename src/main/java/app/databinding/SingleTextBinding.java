/*
 * Base binding that stores one text view for its subclasses; its two constructors differ only in
 * argument order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView titleView;

    public SingleTextBinding(@NonNull View root, @NonNull MaterialTextView titleView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    /**
     * Same effect as the first constructor; a bare null for the component must be cast to choose
     * between them.
     */
    public SingleTextBinding(Object bindingComponent, @NonNull View root, @NonNull MaterialTextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
