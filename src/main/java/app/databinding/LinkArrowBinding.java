package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding whose views are passed in ready-made rather than looked up from a root.
 */
public final class LinkArrowBinding extends LinkRowBindingBase {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.link_text, 1);
        viewIdIndex.put(R.id.arrow_next, 2);
    }

    public long dirtyFlags;

    /**
     * This constructor neither sets dirtyFlags nor calls h(). The field therefore starts at Java's
     * default 0, and f() reports false until h() runs.
     */
    public LinkArrowBinding(Object containingBinding, View view, MaterialTextView titleView, ConstraintLayout container) {
        super(containingBinding, view, titleView, container);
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

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }
}
