/*
 * Binds a layout whose root ConstraintLayout is the only view it keeps. The View constructor maps
 * two slots, the private constructor passes slot 0 to LayoutBaseBinding, clears the root's tag,
 * registers itself on the root and marks itself dirty. No variables are bound, so dirtyFlags only
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class LineSeparatorBinding extends LayoutBaseBinding {
    /**
     * Puts nhp_line_separator in slot 1; slot 0 is the root layout.
     */
    public static final SparseIntArray lineSeparatorIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        lineSeparatorIds.put(R.id.nhp_line_separator, 1);
    }

    public LineSeparatorBinding(final Object v, final View view, final ConstraintLayout constraintLayout) {
        super(v, view, constraintLayout);
    }

    public LineSeparatorBinding(View root) {
        // Two slots: the root at 0 and the separator at 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, lineSeparatorIds));
    }

    private LineSeparatorBinding(View root, Object[] bindings) {
        // Only the root layout is passed on; slot 1 is located but not kept.
        this(null, root, ((ConstraintLayout) bindings[0]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the pending flag to 1 and schedules a rebind.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the flag.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
