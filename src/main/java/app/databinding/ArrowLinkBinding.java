package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class ArrowLinkBinding extends TextLinkBindingBase {

    /**
     * arrow_next has slot 2 but no field in TextLinkBindingBase.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.link_text, 1);
        sViewsWithIds.put(R.id.arrow_next, 2);
    }
    /**
     * Starts at 0 because the constructor does not call invalidateAll. No rebind is requested
     * until invalidateAll runs.
     */
    public long mDirtyFlags;
    public ArrowLinkBinding(Object bindingComponent, View rootView,
                            MaterialTextView linkText, ConstraintLayout container) {
        super(bindingComponent, rootView, linkText, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
