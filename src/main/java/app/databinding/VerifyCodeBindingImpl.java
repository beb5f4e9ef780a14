/*
 * Binds the reset-password code screen. fragment_reset_password_code_validation is mapped into
 * twelve slots, and its toolbar, headings, four digit inputs, progress bar, verify button and
 * resend text go to AddressFormBindingBase. Construction clears the slot-0 binding tag, stores
 * this binding on the root and requests a rebind, which executeBindings() answers by clearing the
 * flag without touching any view. The static inflate and bind factories route through the
 * library's default binding component, so callers get the binding the library creates for that
 * layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class VerifyCodeBindingImpl extends AddressFormBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 11; slot 0 is not listed and comes from a binding tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.verify_new_password, 2);
        sViewsWithIds.put(R.id.enter_four_digit_code, 3);
        sViewsWithIds.put(R.id.input_first_digit, 4);
        sViewsWithIds.put(R.id.input_second_digit, 5);
        sViewsWithIds.put(R.id.input_third_digit, 6);
        sViewsWithIds.put(R.id.input_four_digit, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.code_expires, 9);
        sViewsWithIds.put(R.id.button_verify_proceed, 10);
        sViewsWithIds.put(R.id.resend_code, 11);
    }

    public long mDirtyFlags = -1L;

    public VerifyCodeBindingImpl(View view) {
        // Twelve slots cover indices 0 to 11.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private VerifyCodeBindingImpl(View root, Object[] bindings) {
        // Arguments go in slot order 10, 9, 3, 4, 7, 5, 6, 8, 11, 1, 2, so the digit inputs arrive
        // as first, fourth, second, third.
        super(null, root, (MaterialButton) bindings[10]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[3]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[6]
            , (ProgressBar) bindings[8]
            , (MaterialTextView) bindings[11]
            , (CustomToolbar) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last, after the field initializer has set -1, so mDirtyFlags ends construction
        // at 1 and hasPendingBindings() reports true.
        invalidateAll();
    }

    /**
     * Sets the pending bit inside the lock and calls requestRebind() only after the lock is released.
     */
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

    @NonNull
    public static VerifyCodeBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; inflateInternal inflates the layout and returns the binding the
        // library creates for it.
        return ViewDataBinding.<VerifyCodeBindingImpl>inflateInternal(inflater, R.layout.fragment_reset_password_code_validation, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyCodeBindingImpl inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyCodeBindingImpl bind(@NonNull View view) {
        // The cast throws ClassCastException if the library produces another binding class for the
        // view.
        return (VerifyCodeBindingImpl) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reset_password_code_validation);
    }
}
