package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * The three text views go to ProductInfoBaseBinding in heading, sub-heading, call-to-action order;
 * viewIndexes numbers them 1 to 3 in the same order.
 */
public final class SpecialCareBindingImpl extends ProductInfoBaseBinding {

    public static final SparseIntArray viewIndexes;
    /**
     * Starts at 0, and the constructor does not call h(), so f() is false until h() runs.
     */
    public long dirtyFlags;
    public SpecialCareBindingImpl(Object parentBinding, View view, MaterialTextView specialCareSoulTvHeading, MaterialTextView specialCareSoulTvSubHeading, MaterialTextView specialCareSoulTvCallToAction, ConstraintLayout rootLayout) {
        super(parentBinding, view, specialCareSoulTvHeading, specialCareSoulTvSubHeading, specialCareSoulTvCallToAction, rootLayout);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.ResourceIds.special_caresoul_tvheading, 1);
        sparseIntArray.put(R.ResourceIds.special_caresoul_tvsubheading, 2);
        sparseIntArray.put(R.ResourceIds.special_caresoul_call_to_action, 3);
    }
    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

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
