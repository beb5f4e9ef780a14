package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;

public final class LineSeparatorBinding extends LayoutBaseBinding {
    public static final SparseIntArray lineSeparatorIds = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings is false until invalidateAll runs. This constructor
     * never calls it.
     */
    public long dirtyFlags;

    static {
        lineSeparatorIds.put(R.ResourceIds.nhp_line_separator, 1);
    }

    public LineSeparatorBinding(final Object v, final View view, final ConstraintLayout constraintLayout) {
        super(v, view, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so executing only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
