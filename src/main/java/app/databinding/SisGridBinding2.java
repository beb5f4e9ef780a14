package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.levelshoes.R;

public final class SisGridBinding2 extends SisGridBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.gvSIS, 1);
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

    /**
     * rootView is the root View; rootView1 is the ConstraintLayout stored in the base field also
     * named rootView. This constructor never calls h(), so dirtyFlags stays 0 until h() is called.
     */
    public SisGridBinding2(View rootView, ConstraintLayout rootView1, RecyclerView gvSIS,
            Object _bindingComponent) {
        super(rootView, rootView1, gvSIS, _bindingComponent);
    }
}
