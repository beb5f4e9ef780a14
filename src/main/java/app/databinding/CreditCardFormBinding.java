package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;

/**
 * Binding for the card expiry date and CVV inputs, built from views passed in directly.
 */
public final class CreditCardFormBinding extends BaseLinkBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expiry_date_title, 1);
        sViewsWithIds.put(R.id.input_expiry_date_mm, 2);
        sViewsWithIds.put(R.id.input_expiry_date_yy, 3);
        sViewsWithIds.put(R.id.input_cvv, 4);
        sViewsWithIds.put(R.id.credit_card, 5);
    }

    /**
     * Starts at 0, and the constructor never calls rebind, so no pass is pending until rebind is
     * called.
     */
    public long dirtyFlags;

    public CreditCardFormBinding(Object bindingComponent, View view, ConstraintLayout creditCardForm, int payfortFormTitle) {
        super(bindingComponent, view, creditCardForm, payfortFormTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void rebind() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
