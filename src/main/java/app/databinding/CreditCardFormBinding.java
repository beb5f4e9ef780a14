/*
 * Binds the expiry-date layout, R.layout.view_expiry_date, which has no bound variables. The root
 * ConstraintLayout is handed to BaseLinkBinding, and the dirty flag only records whether
 * invalidateAll has run since the last pass. inflate and bind obtain instances through the library
 * with the default binding component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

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
     * Starts at 0, and the constructor never calls invalidateAll, so no pass is pending until invalidateAll is
     * called.
     */
    public long dirtyFlags;

    /**
     * Forwards to BaseLinkBinding without invalidating, so an instance made here reports no
     * pending bindings until invalidateAll is called.
     */
    public CreditCardFormBinding(Object bindingComponent, View view, ConstraintLayout creditCardForm, int payfortFormTitle) {
        super(bindingComponent, view, creditCardForm, payfortFormTitle);
    }

    public CreditCardFormBinding(View root) {
        // Maps six slots: the root at 0 and the ids above at 1 to 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private CreditCardFormBinding(View root, Object[] bindings) {
        // Only slot 0, the root ConstraintLayout, is passed on, together with 0 for the int
        // argument.
        this(null, root, ((ConstraintLayout) bindings[0]), 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1, so a binding built from a view starts with one pending pass.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // There are no expressions to evaluate; the pass only clears the flag, so
        // hasPendingBindings turns false.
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static CreditCardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view is inflated against root's layout parameters but is
        // not added to root.
        return ViewDataBinding.<CreditCardFormBinding>inflateInternal(inflater, R.layout.view_expiry_date, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditCardFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardFormBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the library's mapping for this layout yields a
        // different binding class.
        return (CreditCardFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_expiry_date);
    }
}
