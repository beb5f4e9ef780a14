/*
 * Keeps a single ConstraintLayout as a final public field for a binding that registers 0
 * observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public final ConstraintLayout containerLayout;

    public ContainerBindingBase(Object view, View view2, ConstraintLayout constraintLayout) {
        super(view, view2, 0);
        this.containerLayout = constraintLayout;
    }
}
