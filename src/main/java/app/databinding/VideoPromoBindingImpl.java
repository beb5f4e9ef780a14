package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;

/**
 * Unlike HomeScreenBindingImpl, dirtyFlags starts at 0 and the constructor does not call h(), so
 * f() returns false until h() is called.
 */
public final class VideoPromoBindingImpl extends SingleViewBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.ResourceIds.video_view, 1);
        sparseIntArray.put(R.ResourceIds.gif_media, 2);
        sparseIntArray.put(R.ResourceIds.heading, 3);
        sparseIntArray.put(R.ResourceIds.sub_heading, 4);
        sparseIntArray.put(R.ResourceIds.btn_action, 5);
        sparseIntArray.put(R.ResourceIds.btn_action_bottom, 6);
    }
    public VideoPromoBindingImpl(Object parentBinding, View view, ConstraintLayout rootLayout) {
        super(parentBinding, view, rootLayout);
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True for any nonzero value, including a negative one.
     */
    @Override
    public final boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        k();
    }

}
