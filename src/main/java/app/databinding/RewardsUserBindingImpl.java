package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class RewardsUserBindingImpl extends ThreeTextBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textUserName, 1);
        sViewsWithIds.put(R.id.textEarnPoints, 2);
        sViewsWithIds.put(R.id.textMuseLinkAccount, 3);
    }

    public long mDirtyFlags = -1L;

    public RewardsUserBindingImpl(View view) {
        // 4 slots: the root plus the three ids above.
        this(view, d1.l_2.j(view, 4, null, sViewsWithIds));
    }

    private RewardsUserBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base order, not slot order: slot 2 (textEarnPoints), then slot 3
        // (textMuseLinkAccount), then slot 1 (textUserName).
        super(null, root, (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the last step; it overwrites the -1 initializer with 1, so f() is true once
        // construction finishes.
        h();
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
