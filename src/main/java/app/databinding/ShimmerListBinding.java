package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.levelshoes.R;

/**
 * Binding for a list shown inside a shimmer layout. The root at slot 0 is a ShimmerFrameLayout
 * rather than a ConstraintLayout.
 */
public final class ShimmerListBinding extends RecyclerBindingBase {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.view_shimmer, 1);
    }

    public long dirtyFlags;

    public ShimmerListBinding(View view) {
        // 2 slots: the root and view_shimmer at index 1.
        this(view, d1.l_2.j(view, 2, null, viewIdIndex));
    }

    // Receives the views mapped once from the layout.
    private ShimmerListBinding(View view, Object[] bindings) {
        // The view_shimmer slot is cast to RecyclerView. The layout must declare that id on a
        // RecyclerView.
        super(null, view, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    /**
     * Sets bit 0, then calls k().
     */
    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }
}
