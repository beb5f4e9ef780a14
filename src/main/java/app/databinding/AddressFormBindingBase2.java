/*
 * Holds the views of an address form as public final fields and exposes them again through getters
 * named for the address screen's inputs. Instances come from a subclass, which passes every view
 * to the constructor; the constructor only stores them, and nothing here reads or changes a view.
 * Callers can use the fields directly or go through the getters. Several getters return the same
 * field, so two names can lead to one on-screen input. The two phone entries are nested bindings
 * of their own rather than single views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so every instance is a subclass; it adds no binding logic, leaving executeBindings and
 * invalidation to the subclass and ViewDataBinding.
 */
public abstract class AddressFormBindingBase2 extends ViewDataBinding {
    public final MaterialTextView headerText;

    public final MaterialTextView subHeaderText;

    public final MaterialTextView labelText;

    public final MaterialTextView valueText;

    public final MaterialAutoCompleteTextView countryDropdown;

    public final MaterialAutoCompleteTextView cityDropdown;

    public final MaterialButton saveButton;

    public final MaterialTextView errorText;

    public final MaterialTextView hintText;

    public final MaterialAutoCompleteTextView stateDropdown;

    public final MaterialAutoCompleteTextView titleDropdown;

    public final MaterialAutoCompleteTextView regionDropdown;

    public final MaterialAutoCompleteTextView areaDropdown;

    /**
     * A ConstraintLayout Group applies its visibility to each view it references, so hiding this
     * one hides that whole set at once.
     */
    public final Group formGroup;

    public final MaterialButton cancelButton;

    public final MaterialButton continueButton;

    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    public final TextInputLayout firstNameLayout;

    public final TextInputLayout lastNameLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout addressLayout;

    public final TextInputLayout address2Layout;

    public final TextInputLayout cityLayout;

    public final TextInputLayout postcodeLayout;

    public final TextInputLayout countryLayout;

    public final TextInputLayout stateLayout;

    public final TextInputLayout landmarkLayout;

    public final TextInputLayout areaLayout;

    public final TextInputLayout buildingLayout;

    public final TextInputLayout floorLayout;

    public final TextInputLayout roomLayout;

    public final TextInputLayout companyLayout;

    public final TextInputLayout noteLayout;

    public final TextInputLayout aliasLayout;

    public final MaterialButton applyButton;

    public final MaterialButton clearButton;

    public final ProgressBar progressBar;

    public final SwitchMaterial defaultSwitch;

    public final MaterialTextView lockedLabel;

    public final MaterialTextView optionalLabel;

    public final TextInputLayout dobLayout;

    public final TextInputLayout genderLayout;

    public final CustomToolbar toolbar;

    /**
     * A nested binding for an included layout, not a single view; its own views are reached
     * through its fields. getPhoneInput returns this one.
     */
    public final PhoneFormBaseBinding phoneCodeInput;

    /**
     * A second, separate nested phone binding returned by getSecondPhoneInput; each of the two
     * keeps its own views.
     */
    public final PhoneFormBaseBinding mobileInput;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    // The views of fragment_add_new_address under the names the address screen and its
    // listeners use: the slot each one fills is fixed by the id it is bound from.
    public TextInputLayout getInputSalutation() { return roomLayout; }
    /**
     * Returns addressLayout, the same view getLookupCityLayout returns, so an error or text set
     * through either name lands on one input.
     */
    public TextInputLayout getInputCity() { return addressLayout; }
    /**
     * postcodeLayout is shared with getBillingCompanyLayout.
     */
    public TextInputLayout getInputCompanyNameBilling() { return postcodeLayout; }
    /**
     * address2Layout is reached through three getters: this one, getBillingCityLayout and
     * getBillingAreaLayout.
     */
    public TextInputLayout getInputCityBilling() { return address2Layout; }
    /**
     * lastNameLayout is also returned by getBillingStreetLine1Layout.
     */
    public TextInputLayout getInputAddressLineOneBilling() { return lastNameLayout; }
    /**
     * buildingLayout is also returned by getPostcodeDropdown.
     */
    public TextInputLayout getInputPostalCode() { return buildingLayout; }
    public TextInputLayout getTextInputState() { return dobLayout; }
    public TextInputLayout getInputUsCity() { return noteLayout; }
    /**
     * floorLayout is also returned by getBillingPostcodeLayout and getShippingPostcodeDropdown.
     */
    public TextInputLayout getInputPostalCodeBilling() { return floorLayout; }
    public TextInputLayout getTextInputStateBilling() { return genderLayout; }
    public TextInputLayout getInputUsCityBilling() { return aliasLayout; }
    public TextInputLayout getStreetLine1Layout() { return firstNameLayout; }
    public TextInputLayout getStreetLine2Layout() { return phoneLayout; }
    public TextInputLayout getBillingStreetLine1Layout() { return lastNameLayout; }
    public TextInputLayout getBillingStreetLine2Layout() { return emailLayout; }
    public TextInputLayout getBillingCompanyLayout() { return postcodeLayout; }
    public TextInputLayout getBillingFirstNameLayout() { return stateLayout; }
    public TextInputLayout getBillingLastNameLayout() { return areaLayout; }
    public TextInputLayout getBillingCityLayout() { return address2Layout; }
    public TextInputLayout getBillingPostcodeLayout() { return floorLayout; }
    public PhoneFormBaseBinding getPhoneInput() { return phoneCodeInput; }
    public PhoneFormBaseBinding getSecondPhoneInput() { return mobileInput; }
    /**
     * The three address-type getters return cancelButton, primaryButton and applyButton, so a
     * listener set through one of these names is set on that button field.
     */
    public MaterialButton getHomeTypeView() { return cancelButton; }
    public MaterialButton getWorkTypeView() { return primaryButton; }
    public MaterialButton getOtherTypeView() { return applyButton; }
    public MaterialAutoCompleteTextView getSalutationView() { return regionDropdown; }
    public TextInputLayout getBillingTitleDropdown() { return companyLayout; }
    /**
     * countryDropdown is returned both here and by getRegionView.
     */
    public MaterialAutoCompleteTextView getShippingRegionDropdown() { return countryDropdown; }
    public MaterialAutoCompleteTextView getRegionView() { return countryDropdown; }
    public MaterialAutoCompleteTextView getBillingStateDropdown() { return cityDropdown; }
    public TextInputLayout getPostcodeDropdown() { return buildingLayout; }
    public TextInputLayout getLookupCityLayout() { return addressLayout; }
    public TextInputLayout getBillingAreaLayout() { return address2Layout; }
    public TextInputLayout getShippingPostcodeDropdown() { return floorLayout; }

    /**
     * Stores each argument in the field of the same name with no checks. Because the fields are
     * final, a null argument leaves that field null for the binding's whole life.
     */
    public AddressFormBindingBase2(Object component, View root, MaterialTextView headerText, MaterialTextView subHeaderText, MaterialTextView labelText, MaterialTextView valueText, MaterialAutoCompleteTextView countryDropdown, MaterialAutoCompleteTextView cityDropdown, MaterialButton saveButton, MaterialTextView errorText, MaterialTextView hintText, MaterialAutoCompleteTextView stateDropdown, MaterialAutoCompleteTextView titleDropdown, MaterialAutoCompleteTextView regionDropdown, MaterialAutoCompleteTextView areaDropdown, Group formGroup, MaterialButton cancelButton, MaterialButton continueButton, AppCompatImageView iconLeft, AppCompatImageView iconRight, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout phoneLayout, TextInputLayout emailLayout, TextInputLayout addressLayout, TextInputLayout address2Layout, TextInputLayout cityLayout, TextInputLayout postcodeLayout, TextInputLayout countryLayout, TextInputLayout stateLayout, TextInputLayout landmarkLayout, TextInputLayout areaLayout, TextInputLayout buildingLayout, TextInputLayout floorLayout, TextInputLayout roomLayout, TextInputLayout companyLayout, TextInputLayout noteLayout, TextInputLayout aliasLayout, MaterialButton applyButton, MaterialButton clearButton, ProgressBar progressBar, SwitchMaterial defaultSwitch, MaterialTextView lockedLabel, MaterialTextView optionalLabel, TextInputLayout dobLayout, TextInputLayout genderLayout, CustomToolbar toolbar, PhoneFormBaseBinding phoneCodeInput, PhoneFormBaseBinding mobileInput, MaterialButton primaryButton, MaterialButton secondaryButton) {
        // The third argument is the number of observable local fields ViewDataBinding tracks for
        // this binding; two slots are reserved here.
        super(component, root, 2);
        this.headerText = headerText;
        this.subHeaderText = subHeaderText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.countryDropdown = countryDropdown;
        this.cityDropdown = cityDropdown;
        this.saveButton = saveButton;
        this.errorText = errorText;
        this.hintText = hintText;
        this.stateDropdown = stateDropdown;
        this.titleDropdown = titleDropdown;
        this.regionDropdown = regionDropdown;
        this.areaDropdown = areaDropdown;
        this.formGroup = formGroup;
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.address2Layout = address2Layout;
        this.cityLayout = cityLayout;
        this.postcodeLayout = postcodeLayout;
        this.countryLayout = countryLayout;
        this.stateLayout = stateLayout;
        this.landmarkLayout = landmarkLayout;
        this.areaLayout = areaLayout;
        this.buildingLayout = buildingLayout;
        this.floorLayout = floorLayout;
        this.roomLayout = roomLayout;
        this.companyLayout = companyLayout;
        this.noteLayout = noteLayout;
        this.aliasLayout = aliasLayout;
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.progressBar = progressBar;
        this.defaultSwitch = defaultSwitch;
        this.lockedLabel = lockedLabel;
        this.optionalLabel = optionalLabel;
        this.dobLayout = dobLayout;
        this.genderLayout = genderLayout;
        this.toolbar = toolbar;
        this.phoneCodeInput = phoneCodeInput;
        this.mobileInput = mobileInput;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
