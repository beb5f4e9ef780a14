/*
 * Binds a two-line block of title and description found by id and hands both to
 * TitleDescriptionBindingBase. A rebind only clears the dirty flag, because no data feeds these
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;

public final class TitleDescriptionBinding extends TitleDescriptionBindingBase {
    /**
     * Slot 0 is the root, so two ids need an array of three.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.title, 1);
        viewIdToIndex.put(R.id.description, 2);
    }

    public long mDirtyFlags = -1L;

    public TitleDescriptionBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdToIndex));
    }

    private TitleDescriptionBinding(final View root, final Object[] bindings) {
        // The description (slot 2) is passed before the title (slot 1) to match the base
        // constructor's parameter order.
        super(null, root, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);

        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Replaces the initial -1 with 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
