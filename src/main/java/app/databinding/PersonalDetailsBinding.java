/*
 * Holds direct references to the views of the personal details form, the address book list, the
 * password and account rows and the included phone form, so screen code uses fields instead of
 * looking views up. Instances come only from the static inflate and bind methods, which go through
 * the data binding library with its default component. The getters hand the same views out under
 * the names the screen uses. The date of birth layout is the one view not kept in a field and is
 * looked up on the root at each call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_personal_details: the account's personal details form with its phone number
 * include, the address book and the sign-out and delete-account rows.
 */
public abstract class PersonalDetailsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addNewAddressButton;
    @NonNull
    public final MaterialTextView addressBook;
    @NonNull
    public final MaterialButton changePasswordButton;
    @NonNull
    public final AppCompatAutoCompleteTextView chooseGenderAutocomplete;
    @NonNull
    public final AppCompatAutoCompleteTextView chooseSalutationAutocomplete;
    @NonNull
    public final MaterialTextView generalInformation;
    @NonNull
    public final TextInputLayout inputEmail;
    @NonNull
    public final TextInputLayout inputFirstName;
    @NonNull
    public final TextInputLayout inputGender;
    @NonNull
    public final TextInputLayout inputLastName;
    @NonNull
    public final TextInputLayout inputSalutation;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The address book list; the screen reaches it through getAddressesContainer.
     */
    @NonNull
    public final RecyclerView recyclerviewAddress;
    @NonNull
    public final MaterialButton saveChangesButton;
    @NonNull
    public final MaterialTextView securityInformation;
    @NonNull
    public final MaterialTextView textDeleteAccount;
    @NonNull
    public final MaterialTextView textSignOut;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Binding of the included phone number form, held as a nested binding rather than a single
     * view; getPhoneForm returns it.
     */
    @NonNull
    public final PhoneFormBaseBinding phoneNumberView;

    /**
     * Stores each view passed by the caller; every field is final, so the set of views is fixed
     * for the life of the binding.
     */
    protected PersonalDetailsBinding(Object bindingComponent, View root, MaterialButton addNewAddressButton, MaterialTextView addressBook, MaterialButton changePasswordButton, AppCompatAutoCompleteTextView chooseGenderAutocomplete, AppCompatAutoCompleteTextView chooseSalutationAutocomplete, MaterialTextView generalInformation, TextInputLayout inputEmail, TextInputLayout inputFirstName, TextInputLayout inputGender, TextInputLayout inputLastName, TextInputLayout inputSalutation, ProgressBar progressBar, RecyclerView recyclerviewAddress, MaterialButton saveChangesButton, MaterialTextView securityInformation, MaterialTextView textDeleteAccount, MaterialTextView textSignOut, CustomToolbar toolbar, PhoneFormBaseBinding phoneNumberView) {
        // The 0 is the number of observable fields this binding watches, so no data change
        // triggers a rebind through field listeners.
        super(bindingComponent, root, 0);
        this.addNewAddressButton = addNewAddressButton;
        this.addressBook = addressBook;
        this.changePasswordButton = changePasswordButton;
        this.chooseGenderAutocomplete = chooseGenderAutocomplete;
        this.chooseSalutationAutocomplete = chooseSalutationAutocomplete;
        this.generalInformation = generalInformation;
        this.inputEmail = inputEmail;
        this.inputFirstName = inputFirstName;
        this.inputGender = inputGender;
        this.inputLastName = inputLastName;
        this.inputSalutation = inputSalutation;
        this.progressBar = progressBar;
        this.recyclerviewAddress = recyclerviewAddress;
        this.saveChangesButton = saveChangesButton;
        this.securityInformation = securityInformation;
        this.textDeleteAccount = textDeleteAccount;
        this.textSignOut = textSignOut;
        this.toolbar = toolbar;
        this.phoneNumberView = phoneNumberView;
    }

    // The same views under the names the personal details screen uses.
    public PhoneFormBaseBinding getPhoneForm() { return phoneNumberView; }
    /**
     * The general information header serves as the screen's title.
     */
    public MaterialTextView getTitle() { return generalInformation; }
    public MaterialButton getSaveChangesView() { return saveChangesButton; }
    public MaterialTextView getSecureDetailsView() { return securityInformation; }
    public MaterialButton getChangePasswordView() { return changePasswordButton; }
    public MaterialTextView getAddressTitle() { return addressBook; }
    public MaterialButton getAddAddressButton() { return addNewAddressButton; }
    public RecyclerView getAddressesContainer() { return recyclerviewAddress; }
    /**
     * The salutation and gender getters return the autocomplete fields themselves, while
     * getGenderLayout returns the gender TextInputLayout instead.
     */
    public AppCompatAutoCompleteTextView getSalutationInput() { return chooseSalutationAutocomplete; }
    public AppCompatAutoCompleteTextView getGenderInput() { return chooseGenderAutocomplete; }
    public MaterialTextView getDeleteAccountView() { return textDeleteAccount; }
    public MaterialTextView getLogoutView() { return textSignOut; }
    public TextInputLayout getFirstNameLayout() { return inputFirstName; }
    public TextInputLayout getLastNameLayout() { return inputLastName; }
    public TextInputLayout getEmailLayout() { return inputEmail; }
    public TextInputLayout getGenderLayout() { return inputGender; }
    /**
     * Not cached: findViewById searches the root's tree on each call and returns null when the
     * layout holds no input_date_of_birth. The result is cast to TextInputLayout at the call, so a
     * view of another type there fails with ClassCastException.
     */
    public TextInputLayout getDateOfBirthLayout() { return getRoot().findViewById(R.id.input_date_of_birth); }

    @NonNull
    public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_personal_details into root, attaching only when
        // attachToRoot is true, and returns the binding the library maps to that layout.
        return ViewDataBinding.<PersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout root are ignored at inflation.
        return inflate(inflater, null, false);
    }

    public static PersonalDetailsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_personal_details; the cast assumes the view
        // came from that layout.
        return (PersonalDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_personal_details);
    }
}
