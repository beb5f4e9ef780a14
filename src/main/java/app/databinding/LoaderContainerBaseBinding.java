package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the loader container views. Two FrameLayouts and two LinearLayouts share types, so
 * swapping leftLay and currentlyDisplayedView, or the two LinearLayouts, still compiles; check the
 * argument order at call sites.
 */
public abstract class LoaderContainerBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout rootView;
    public final LinearLayout linearProgressIndicatorLay;
    public final FrameLayout leftLay;
    public final LinearLayout rightLay;
    public final ProgressBar loaderProgressbar;
    public final FrameLayout currentlyDisplayedView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public LoaderContainerBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootView,
            LinearLayout linearProgressIndicatorLay, FrameLayout leftLay, LinearLayout rightLay,
            ProgressBar loaderProgressbar, FrameLayout currentlyDisplayedView) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
        this.linearProgressIndicatorLay = linearProgressIndicatorLay;
        this.leftLay = leftLay;
        this.rightLay = rightLay;
        this.loaderProgressbar = loaderProgressbar;
        this.currentlyDisplayedView = currentlyDisplayedView;
    }
}
