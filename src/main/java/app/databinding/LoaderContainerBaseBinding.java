package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the story player's views: the row of progress bars, the container of the story shown,
 * the two touch areas that step back and forward, and the loader.
 */
public abstract class LoaderContainerBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout rootView;
    /** Row that holds one progress bar per story. */
    public final LinearLayout rightLayout;
    /** Touch area that steps back to the previous story. */
    public final FrameLayout leftLayout;
    /** Touch area that moves on to the next story. */
    public final FrameLayout currentlyDisplayedLayout;
    public final ProgressBar loaderProgressBar;
    /** Holds the view of the story shown. */
    public final LinearLayout linearProgressLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public LoaderContainerBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootView,
            LinearLayout rightLayout, FrameLayout leftLayout, FrameLayout currentlyDisplayedLayout,
            ProgressBar loaderProgressBar, LinearLayout linearProgressLayout) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
        this.rightLayout = rightLayout;
        this.leftLayout = leftLayout;
        this.currentlyDisplayedLayout = currentlyDisplayedLayout;
        this.loaderProgressBar = loaderProgressBar;
        this.linearProgressLayout = linearProgressLayout;
    }
}
