/*
 * Binds the add-new-address layout, fragment_add_new_address, to typed view fields and two nested
 * phone-number bindings. The static setup records that slot 1 holds two includes of
 * view_mobile_number at slots 2 and 3, and maps every other view id to a slot from 4 to 55. The
 * constructor collects all 56 slots with mapBindings, casts them into the base class, links the
 * nested bindings and marks everything dirty. Pending work is tracked in mDirtyFlags under the
 * instance lock. invalidateAll, hasPendingBindings and executeBindings act on this binding and
 * then on both nested ones, since the layout binds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class AddressFormBinding2 extends AddressFormBindingBase2  {

    /**
     * Sized for 56 binding slots, indices 0 to 55. This count must agree with the 56 passed to
     * mapBindings and must cover slot 55, the highest index used below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(56);

    /**
     * Maps each layout view id to its slot in the bindings array. It is filled once in the static
     * block and after that mapBindings only reads it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with a single
     * flag and executeBindings resets it to zero. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 1, the inner ConstraintLayout, contains two includes of the same view_mobile_number
        // layout. They land in slots 2 and 3, which the constructor casts to PhoneFormBaseBinding.
        INCLUDES.setIncludes(1, new String[]{"view_mobile_number", "view_mobile_number"}, new int[]{2, 3}, new int[]{R.layout.view_mobile_number, R.layout.view_mobile_number});
        // Slots 0 to 3 have no entry here. Slots 0 and 1 are the two ConstraintLayouts and slots 2
        // and 3 are the includes, so id lookups start at slot 4.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.address_name, 5);
        VIEWS_WITH_IDS.put(R.id.work, 6);
        VIEWS_WITH_IDS.put(R.id.home, 7);
        VIEWS_WITH_IDS.put(R.id.other, 8);
        VIEWS_WITH_IDS.put(R.id.add_new_address, 9);
        VIEWS_WITH_IDS.put(R.id.input_company_name, 10);
        VIEWS_WITH_IDS.put(R.id.input_salutation, 11);
        VIEWS_WITH_IDS.put(R.id.choose_salutation_autocomplete, 12);
        VIEWS_WITH_IDS.put(R.id.underline, 13);
        VIEWS_WITH_IDS.put(R.id.input_first_name, 14);
        VIEWS_WITH_IDS.put(R.id.input_last_name, 15);
        VIEWS_WITH_IDS.put(R.id.lastname_edit, 16);
        VIEWS_WITH_IDS.put(R.id.caption_title, 17);
        VIEWS_WITH_IDS.put(R.id.icon_country, 18);
        VIEWS_WITH_IDS.put(R.id.text_country, 19);
        VIEWS_WITH_IDS.put(R.id.underline_country, 20);
        VIEWS_WITH_IDS.put(R.id.textInputState, 21);
        VIEWS_WITH_IDS.put(R.id.autoCompleteState, 22);
        VIEWS_WITH_IDS.put(R.id.input_city, 23);
        VIEWS_WITH_IDS.put(R.id.choose_city_autocomplete, 24);
        VIEWS_WITH_IDS.put(R.id.inputUsCity, 25);
        VIEWS_WITH_IDS.put(R.id.inputPostalCode, 26);
        VIEWS_WITH_IDS.put(R.id.input_address_line_one, 27);
        VIEWS_WITH_IDS.put(R.id.input_address_line_two, 28);
        VIEWS_WITH_IDS.put(R.id.switch_default_billing_address, 29);
        VIEWS_WITH_IDS.put(R.id.group_billing_address, 30);
        VIEWS_WITH_IDS.put(R.id.address_name_billing, 31);
        VIEWS_WITH_IDS.put(R.id.work_billing, 32);
        VIEWS_WITH_IDS.put(R.id.home_billing, 33);
        VIEWS_WITH_IDS.put(R.id.other_billing, 34);
        VIEWS_WITH_IDS.put(R.id.add_new_address_billing, 35);
        VIEWS_WITH_IDS.put(R.id.input_company_name_billing, 36);
        VIEWS_WITH_IDS.put(R.id.input_salutation_billing, 37);
        VIEWS_WITH_IDS.put(R.id.choose_title_autocomplete_billing, 38);
        VIEWS_WITH_IDS.put(R.id.underline_billing, 39);
        VIEWS_WITH_IDS.put(R.id.input_first_name_billing, 40);
        VIEWS_WITH_IDS.put(R.id.input_last_name_billing, 41);
        VIEWS_WITH_IDS.put(R.id.caption_title_billing, 42);
        VIEWS_WITH_IDS.put(R.id.icon_country_billing, 43);
        VIEWS_WITH_IDS.put(R.id.text_input_billing, 44);
        VIEWS_WITH_IDS.put(R.id.underline_country_billing, 45);
        VIEWS_WITH_IDS.put(R.id.textInputStateBilling, 46);
        VIEWS_WITH_IDS.put(R.id.autoCompleteStateBilling, 47);
        VIEWS_WITH_IDS.put(R.id.input_city_billing, 48);
        VIEWS_WITH_IDS.put(R.id.choose_city_autocomplete_billing, 49);
        VIEWS_WITH_IDS.put(R.id.inputUsCityBilling, 50);
        VIEWS_WITH_IDS.put(R.id.inputPostalCodeBilling, 51);
        VIEWS_WITH_IDS.put(R.id.input_address_line_one_billing, 52);
        VIEWS_WITH_IDS.put(R.id.input_address_line_two_billing, 53);
        VIEWS_WITH_IDS.put(R.id.button_save_address, 54);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 55);
    }

    /**
     * Takes an existing root view. mapBindings walks its view tree once and returns an array of 56
     * slots; no binding component is passed.
     */
    public AddressFormBinding2(View _root) {
        this(_root, mapBindings(null, _root, 56, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Each argument is a slot cast to the type the base constructor expects, so the argument order
     * must follow that constructor's parameter order. A slot holding a different view type fails
     * its cast during construction.
     */
    private AddressFormBinding2(View _root, Object[] _bindings) {
        super(null, _root
            , (com.google.android.material.textview.MaterialTextView) _bindings[9]
            , (com.google.android.material.textview.MaterialTextView) _bindings[35]
            , (com.google.android.material.textview.MaterialTextView) _bindings[5]
            , (com.google.android.material.textview.MaterialTextView) _bindings[31]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) _bindings[22]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) _bindings[47]
            , (com.google.android.material.button.MaterialButton) _bindings[54]
            , (com.google.android.material.textview.MaterialTextView) _bindings[17]
            , (com.google.android.material.textview.MaterialTextView) _bindings[42]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) _bindings[24]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) _bindings[49]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) _bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) _bindings[38]
            , (androidx.constraintlayout.widget.Group) _bindings[30]
            , (com.google.android.material.button.MaterialButton) _bindings[7]
            , (com.google.android.material.button.MaterialButton) _bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) _bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) _bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[50]
            , (com.google.android.material.button.MaterialButton) _bindings[8]
            , (com.google.android.material.button.MaterialButton) _bindings[34]
            , (android.widget.ProgressBar) _bindings[55]
            , (com.google.android.material.switchmaterial.SwitchMaterial) _bindings[29]
            , (com.google.android.material.textview.MaterialTextView) _bindings[19]
            , (com.google.android.material.textview.MaterialTextView) _bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[46]
            , (com.garnelia.levelshoes.ui.common.views.CustomToolbar) _bindings[4]
            , (app.databinding.PhoneFormBaseBinding) _bindings[2]
            , (app.databinding.PhoneFormBaseBinding) _bindings[3]
            , (com.google.android.material.button.MaterialButton) _bindings[6]
            , (com.google.android.material.button.MaterialButton) _bindings[32]
            );
        ((ConstraintLayout) _bindings[0]).setTag(null);
        ((ConstraintLayout) _bindings[1]).setTag(null);
        // Marks each nested phone binding as contained by this one; a null include is skipped
        // here.
        if (this.phoneCodeInput != null) {
            setContainedBinding(this.phoneCodeInput);
        }
        if (this.mobileInput != null) {
            setContainedBinding(this.mobileInput);
        }
        // Tagging the root with R.id.dataBinding lets later lookups on this view find this same
        // instance.
        _root.setTag(R.id.dataBinding, this);
        // Runs last, after every field and nested binding is set, so the first scheduled bind sees
        // a complete object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        phoneCodeInput.invalidateAll();
        mobileInput.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or either nested phone binding has work pending. Only
     * this binding's own flags are read under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneCodeInput.hasPendingBindings()) {
            return true;
        }
        if (mobileInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's own dirty flags first, then lets each nested binding run its pending
     * work. This binding has no expressions of its own to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(phoneCodeInput);
        executeBindingsOn(mobileInput);
    }

    /**
     * Accepts any variable id and value but stores nothing, and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are tracked, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates fragment_add_new_address with the default binding component. attachToRoot decides
     * whether root becomes the parent or only supplies layout parameters.
     */
    @NonNull
    public static AddressFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AddressFormBinding2>inflateInternal(inflater, R.layout.fragment_add_new_address, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and does not attach, so the caller adds the returned root view itself.
     */
    @NonNull
    public static AddressFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already inflated from fragment_add_new_address using the default component, and
     * casts the result to this type.
     */
    @NonNull
    public static AddressFormBinding2 bind(@NonNull View view) {
        return (AddressFormBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_new_address);
    }
}
