/*
 * Binds view_mobile_number: a country-code autocomplete field, its title text, the mobile number
 * input layout and the root ConstraintLayout. The View constructor has mapBindings fill five
 * slots, the private constructor casts four of them into PhoneFormBaseBinding, then it clears the
 * root's tag, registers itself on the root and marks itself dirty. No variables are bound, so
 * dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class CountryCodePickerBinding extends PhoneFormBaseBinding {
    /**
     * Maps each view id to a slot. Slot 0, which is not listed, is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Stays 0 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.country_code, 1);
        viewIdMap.put(R.id.chooseCountryCodeAutocomplete, 2);
        viewIdMap.put(R.id.input_mobile_number, 3);
        viewIdMap.put(R.id.country_code_title, 4);
    }

    /**
     * Hands already resolved views to PhoneFormBaseBinding in this parameter order.
     */
    public CountryCodePickerBinding(final Object v, final View view, final MaterialAutoCompleteTextView materialAutoCompleteTextView, final MaterialTextView materialTextView, final TextInputLayout textInputLayout, final ConstraintLayout constraintLayout) {
        super(v, view, materialAutoCompleteTextView, materialTextView, textInputLayout, constraintLayout);
    }

    public CountryCodePickerBinding(View root) {
        // Five slots: the root at 0 plus the four ids in viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
    }

    private CountryCodePickerBinding(View root, Object[] bindings) {
        // Slots are passed as 2 autocomplete, 4 title, 3 input layout and 0 root. Slot 1,
        // country_code, is located but not passed on.
        this(null, root, ((MaterialAutoCompleteTextView) bindings[2]), ((MaterialTextView) bindings[4]), ((TextInputLayout) bindings[3]), ((ConstraintLayout) bindings[0]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the runtime can look it up from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the pending flag and schedules executeBindings.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only clears the flag.
        synchronized (this) {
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
            // The write happens under the same lock the readers use; requestRebind runs outside
            // it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no changes to handle.
        return false;
    }

    @NonNull
    public static CountryCodePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<CountryCodePickerBinding>inflateInternal(inflater, R.layout.view_mobile_number, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryCodePickerBinding bind(@NonNull View view) {
        // The cast relies on the view coming from view_mobile_number.
        return (CountryCodePickerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_mobile_number);
    }
}
