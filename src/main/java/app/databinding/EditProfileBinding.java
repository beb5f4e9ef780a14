/*
 * Binds the profile-editing layout. Its 29 slots hold the root, a container, one included
 * phone-number layout and the views with the ids below, and the constructor hands 19 of them to
 * PersonalDetailsBinding. The binding has no variables of its own. invalidateAll,
 * hasPendingBindings and executeBindings each forward to phoneNumberView, so that child is
 * refreshed and reported together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;

public final class EditProfileBinding extends PersonalDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 29 slots that mapBindings fills.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(29);
        // The include sits inside the view at slot 1; its own binding for view_mobile_number is
        // stored at slot 2, which the constructor casts to PhoneFormBaseBinding.
        sIncludedLayouts.setIncludes(1,
                new String[]{"view_mobile_number"},
                new int[]{2}, new int[]{R.layout.view_mobile_number});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.general_information, 4);
        sViewsWithIds.put(R.id.input_salutation, 5);
        sViewsWithIds.put(R.id.choose_salutation_autocomplete, 6);
        sViewsWithIds.put(R.id.underline, 7);
        sViewsWithIds.put(R.id.input_first_name, 8);
        sViewsWithIds.put(R.id.firstname_edit, 9);
        sViewsWithIds.put(R.id.input_last_name, 10);
        sViewsWithIds.put(R.id.lastname_edit, 11);
        sViewsWithIds.put(R.id.input_email, 12);
        sViewsWithIds.put(R.id.email_edit, 13);
        sViewsWithIds.put(R.id.input_gender, 14);
        sViewsWithIds.put(R.id.choose_gender_autocomplete, 15);
        sViewsWithIds.put(R.id.underline_gender, 16);
        sViewsWithIds.put(R.id.save_changes_button, 17);
        sViewsWithIds.put(R.id.security_information, 18);
        sViewsWithIds.put(R.id.change_password_button, 19);
        sViewsWithIds.put(R.id.address_book, 20);
        sViewsWithIds.put(R.id.recyclerview_address, 21);
        sViewsWithIds.put(R.id.add_new_address_button, 22);
        sViewsWithIds.put(R.id.viewNewAddress, 23);
        sViewsWithIds.put(R.id.textSignOut, 24);
        sViewsWithIds.put(R.id.viewSignOut, 25);
        sViewsWithIds.put(R.id.textDeleteAccount, 26);
        sViewsWithIds.put(R.id.viewDeleteAccount, 27);
        sViewsWithIds.put(R.id.progress_bar, 28);
    }

    /**
     * Overwritten with 2 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public EditProfileBinding(@Nullable View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 29, sIncludedLayouts, sViewsWithIds));
    }

    private EditProfileBinding(@Nullable View view, Object[] bindings) {
        // Arguments are taken out of slot order, so the position in this list, not the slot
        // number, decides which base-class field a view fills. For example, slot 22 goes first and
        // the toolbar at slot 3 is second to last.
        super(null, view, ((MaterialButton) bindings[22]),
                ((MaterialTextView) bindings[20]),
                ((MaterialButton) bindings[19]),
                ((AppCompatAutoCompleteTextView) bindings[15]),
                ((AppCompatAutoCompleteTextView) bindings[6]),
                ((MaterialTextView) bindings[4]),
                ((TextInputLayout) bindings[12]),
                ((TextInputLayout) bindings[8]),
                ((TextInputLayout) bindings[14]),
                ((TextInputLayout) bindings[10]),
                ((TextInputLayout) bindings[5]),
                ((ProgressBar) bindings[28]),
                ((RecyclerView) bindings[21]),
                ((MaterialButton) bindings[17]),
                ((MaterialTextView) bindings[18]),
                ((MaterialTextView) bindings[26]),
                ((MaterialTextView) bindings[24]),
                ((CustomToolbar) bindings[3]),
                ((PhoneFormBaseBinding) bindings[2])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Links the included binding to this one, so its rebind requests are handled through the
        // parent's pass.
        setContainedBinding(this.phoneNumberView);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Clears this binding's own flags first, then runs any pending work of the phone-number
        // binding.
        executeBindingsOn(phoneNumberView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, so a pending change in the phone-number view
        // alone keeps this binding pending.
        if (phoneNumberView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the child first means the rebind requested next also refreshes the
        // phone-number views.
        phoneNumberView.invalidateAll();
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
}
