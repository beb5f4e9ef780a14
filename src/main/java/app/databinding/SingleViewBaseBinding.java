package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class SingleViewBaseBinding extends d1.l_2 {
    /**
     * Typed View so it can hold either the ConstraintLayout or the MaterialTextView passed to the
     * overloads.
     */
    public final View rootView;

    public SingleViewBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootView, Object extra) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }

    public SingleViewBaseBinding(Object _bindingComponent, View _root, MaterialTextView rootView) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }

    /**
     * With a literal null as the fourth argument, Java picks this overload over the Object one
     * because t.h_2 is more specific. The int overload cannot take null.
     */
    public SingleViewBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootView, t.h_2 state) {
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
