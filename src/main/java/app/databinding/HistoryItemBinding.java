/*
 * Maps a history row's five slots and hands the amount, date and title views to
 * HistoryItemBaseBinding. Construction tags the root with this binding and ends in
 * invalidateAll(), which marks the binding dirty and schedules a rebind. executeBindings() answers
 * that rebind by clearing mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class HistoryItemBinding extends HistoryItemBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, nonzero, so hasPendingBindings() returns true until invalidateAll() sets 2 and
     * a rebind clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.history_title, 1);
        viewIndexMap.put(R.id.history_amount, 2);
        viewIndexMap.put(R.id.history_date, 3);
        viewIndexMap.put(R.id.view_divider, 4);
    }

    public HistoryItemBinding(View rootView) {
        // 5 slots: slot 0 plus the ids mapped to 1 through 4.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout.
    private HistoryItemBinding(View rootView, Object[] bindings) {
        // Slot order differs from parameter order: the amount is slot 2, the date slot 3 and the
        // title slot 1.
        super(null, rootView, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Writes no view, so a rebind only brings the flag back to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Only this binding's own flag is consulted.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets 2 where the other bindings use 1. hasPendingBindings() only tests against 0, so both values
            // read as dirty.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Every variable id is reported as handled, and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Never reports a field change, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
