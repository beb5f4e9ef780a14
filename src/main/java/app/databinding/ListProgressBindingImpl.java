package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.levelshoes.R;

public final class ListProgressBindingImpl extends ListProgressBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_ksa, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public long mDirtyFlags = -1L;

    public ListProgressBindingImpl(View view) {
        // 3 slots: the root, list_ksa (1) and progress_bar (2).
        this(view, d1.l_2.j(view, 3, null, sViewsWithIds));
    }

    private ListProgressBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 initializer with 1, so f() is true after construction until a() clears
        // it.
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

    /**
     * Nothing is bound to data here, so clearing the flags is all this pass does.
     */
    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
