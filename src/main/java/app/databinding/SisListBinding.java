/*
 * Maps a list screen's toolbar, list and progress bar and passes them to ToolbarListBinding, whose
 * constructor takes the root first and the component last. Construction tags the root with this
 * binding and calls invalidateAll(). That call and executeBindings() set and clear the single flag
 * that hasPendingBindings() reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

public final class SisListBinding extends ToolbarListBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending from field initialisation onward until a
     * rebind clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.list_sis, 2);
        viewIndexMap.put(R.id.progress_bar, 3);
    }

    public SisListBinding(View rootView) {
        // 4 slots: slot 0 plus the three ids mapped to 1 through 3.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout.
    private SisListBinding(View rootView, Object[] bindings) {
        // The slots go in reverse order, 3, 2, 1, with a null component last.
        super(rootView, (ProgressBar) bindings[3], (RecyclerView) bindings[2], (CustomToolbar) bindings[1], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root carries this binding before invalidateAll() requests a rebind.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Zeroes the flag and writes nothing to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // hasPendingBindings() treats any nonzero value as dirty. requestRebind() runs after the lock is released.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Every variable id is reported as handled without being stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field is observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
