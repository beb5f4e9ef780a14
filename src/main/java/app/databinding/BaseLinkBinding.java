/*
 * Base binding that exposes the layout's ConstraintLayout as rootLayout and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinkBinding extends ViewDataBinding  {
    public final ConstraintLayout rootLayout;

    public BaseLinkBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    /**
     * The int argument is never read; this overload stores rootLayout exactly as the first one
     * does.
     */
    public BaseLinkBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, int ignored) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
