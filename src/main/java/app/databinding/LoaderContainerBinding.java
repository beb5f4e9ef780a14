package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;

/**
 * This constructor takes views already found and never calls h(). So dirtyFlags starts at 0, and
 * f() returns false until h() runs.
 */
public final class LoaderContainerBinding extends LoaderContainerBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.currentlyDisplayedView, 1);
        viewIndexMap.put(R.id.linearProgressIndicatorLay, 2);
        viewIndexMap.put(R.id.loaderProgressbar, 3);
        viewIndexMap.put(R.id.leftLay, 4);
        viewIndexMap.put(R.id.rightLay, 5);
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        k();
    }

    public LoaderContainerBinding(Object _bindingComponent, View root, ConstraintLayout rootVie,
            LinearLayout linearProgressIndicatorLay, FrameLayout leftLa,
            LinearLayout rightLay, ProgressBar loaderProgressbar,
            FrameLayout currentlyDisplayedView) {
        // rootVie and leftLa are passed as rootView and leftLay, in the order the base constructor
        // declares them.
        super(_bindingComponent, root, rootVie, linearProgressIndicatorLay, leftLa, rightLay,
                loaderProgressbar, currentlyDisplayedView);
    }
}
