/*
 * Binds the rewards user header by mapping its three text views and passing them to
 * ThreeTextBindingBase, then tagging the root and requesting a rebind. No view is updated
 * afterwards: executeBindings() only clears the flag that invalidateAll() sets and
 * hasPendingBindings() reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class RewardsUserBindingImpl extends ThreeTextBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the user name, slot 2 the earn-points text and slot 3 the link-account text;
        // slot 0 comes from a binding tag.
        sViewsWithIds.put(R.id.textUserName, 1);
        sViewsWithIds.put(R.id.textEarnPoints, 2);
        sViewsWithIds.put(R.id.textMuseLinkAccount, 3);
    }

    public long mDirtyFlags = -1L;

    public RewardsUserBindingImpl(View view) {
        // Four slots cover indices 0 to 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private RewardsUserBindingImpl(View root, Object[] bindings) {
        // Passes slots in the order 2, 3, 1, so the earn-points view is the first text argument
        // and the user name the last.
        super(null, root, (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the last step; it overwrites the -1 initializer with 1, so hasPendingBindings() is true once
        // construction finishes.
        invalidateAll();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
