package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SisGridBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView gvSIS;
    public final ConstraintLayout rootView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The root View comes first and the binding component last, but ViewDataBinding still receives the
     * component first.
     */
    public SisGridBaseBinding(View _root, ConstraintLayout rootView, RecyclerView gvSIS, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.gvSIS = gvSIS;
        this.rootView = rootView;
    }
}
