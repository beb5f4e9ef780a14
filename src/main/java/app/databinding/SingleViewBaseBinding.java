/*
 * Keeps one view as rootView through four constructors that differ only in the stored view's type
 * and one further argument. Each passes 0 local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SingleViewBaseBinding extends ViewDataBinding {
    /**
     * Typed as View so either a ConstraintLayout or a MaterialTextView can be stored.
     */
    public final View rootView;

    /**
     * Parameter types pick the overload: a ConstraintLayout with an Object, a MaterialTextView
     * alone, a ConstraintLayout with an int, or a ConstraintLayout alone.
     */
    public SingleViewBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootView, Object extra) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }

    /**
     * The only overload that takes a MaterialTextView, which the field's View type accepts.
     */
    public SingleViewBaseBinding(Object _bindingComponent, View _root, MaterialTextView rootView) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }

    public SingleViewBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootView, int value) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }

    public SingleViewBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootView) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }
}
