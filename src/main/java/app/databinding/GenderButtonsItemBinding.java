/*
 * Concrete binding for the gender buttons. viewIds gives the women, men and kids ids slots 1 to 3,
 * and mapBindings fills a four-slot array. The private constructor passes the three buttons to
 * GenderButtonsBinding, tags the root and calls invalidateAll(). dirtyFlags goes from -1 to 0x1 in
 * the constructor and back to 0 on executeBindings(), which sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.levelshoes.R;

public final class GenderButtonsItemBinding extends GenderButtonsBinding  {

    /**
     * Keys are the button ids and values are their slots. Slot 0 is not listed and is cast as the
     * root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.women, 1);
        viewIds.put(R.id.men, 2);
        viewIds.put(R.id.kids, 3);
    }
    /**
     * -1 until the constructor's invalidateAll() sets 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind() runs outside the lock, after the flag is set, so the scheduled pass sees
        // the new bit.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


    public GenderButtonsItemBinding(View root) {
        // The 4 is the root slot plus the three buttons. A fourth button would need its own
        // viewIds entry and a length of 5.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
    }

    private GenderButtonsItemBinding(View root, Object[] bindings) {
        // There are four slots: 0 is cast to the root ConstraintLayout, and 1, 2 and 3 hold the
        // women, men and kids ids.
        // The slots are passed in the order 1, 2, 3 of their viewIds values: women, men, kids.
        super(null, root, ((MaterialButton) bindings[0x1]), ((MaterialButton) bindings[0x2]), ((MaterialButton) bindings[0x3]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding for DataBindingUtil to find.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }
}
