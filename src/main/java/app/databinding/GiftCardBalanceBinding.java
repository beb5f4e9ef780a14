/*
 * Maps the gift card balance screen's sixteen view slots and passes the views FormScreenBinding
 * keeps to it, in that constructor's order. Construction runs mapBindings, then the super call,
 * then clears slot 0's tag, tags the root with this binding and calls invalidateAll(). That sets
 * the dirty flag and schedules a rebind. executeBindings() only clears the flag, and
 * hasPendingBindings() reads it under the same lock, so the flag is all the state this binding
 * keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

public final class GiftCardBalanceBinding extends FormScreenBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so the binding reads as pending from field initialisation
     * until invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.account_credit_bg, 2);
        viewIndexMap.put(R.id.my_account_balance_txt, 3);
        viewIndexMap.put(R.id.credit_balance_txt, 4);
        viewIndexMap.put(R.id.credit_description_txt, 5);
        viewIndexMap.put(R.id.hor_divider_1, 6);
        viewIndexMap.put(R.id.redeem_gift_card_label, 7);
        viewIndexMap.put(R.id.input_gift_card_layout, 8);
        viewIndexMap.put(R.id.input_gift_card, 9);
        viewIndexMap.put(R.id.gift_card_description_txt, 10);
        viewIndexMap.put(R.id.add_gift_card, 11);
        viewIndexMap.put(R.id.hor_divider_3, 12);
        viewIndexMap.put(R.id.balance_history_label, 13);
        viewIndexMap.put(R.id.view_history, 14);
        viewIndexMap.put(R.id.progress_bar, 15);
    }

    public GiftCardBalanceBinding(View rootView) {
        // 16 is one more than the highest slot in viewIndexMap, which is 15, so every mapped id
        // has a place in the array.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 16, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout.
    private GiftCardBalanceBinding(View rootView, Object[] bindings) {
        // A null binding component is passed. The views go in FormScreenBinding's parameter order,
        // not slot order: slot 11 comes first and slot 1 comes near the end.
        super(null, rootView, (MaterialButton) bindings[11], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[10],
                (AppCompatEditText) bindings[9], (TextInputLayout) bindings[8], (MaterialTextView) bindings[7],
                (ProgressBar) bindings[15], (MaterialTextView) bindings[13], (CustomToolbar) bindings[1],
                (RecyclerView) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag key on the root before the rebind is
        // requested.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only resets the flag, so no view is written when a scheduled rebind runs.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reads only this binding's own flag under the lock. Any nonzero value, including the initial
     * -1, counts as pending.
     */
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id as handled without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are tracked, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
