/*
 * Binds the account screen layout, giving typed access to its sign-in, sign-out, loyalty and
 * wish-list sections, the menu texts and their plain View partners, the gender, country, language
 * and notification controls, two visibility groups and a progress bar. Four sections come from
 * included layouts and are held as their own binding objects rather than as views. bind walks the
 * ids in a fixed order, stops at the first one not found and throws with its name; only when all
 * thirty-five are present does it call the private constructor.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnelia.levelshoes.ui.common.views.CountryDropdownView;
import com.garnelia.levelshoes.ui.common.views.CustomEmptyWishListView;
import com.garnelia.levelshoes.ui.common.views.CustomGenderSelection;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_my_account.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind only accepts a root that casts to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding built from the included view found under view_sign_in, not the view
     * itself; the same holds for viewSignOut, viewMuseLoyalty and viewWishList.
     */
    @NonNull
    public final ViewMyAccountSignInBinding viewSignIn;

    @NonNull
    public final ViewMyAccountSignOutBinding viewSignOut;

    @NonNull
    public final ViewMyAccountMuseLoyaltyBinding viewMuseLoyalty;

    @NonNull
    public final MaterialTextView textOrderReturn;

    @NonNull
    public final MaterialTextView textPersonalDetails;

    @NonNull
    public final MaterialTextView textPreference;

    @NonNull
    public final MaterialTextView textAccountCredit;

    /**
     * Typed as plain View, so only the View API is available on it; the same goes for viewService,
     * viewCCPAPrivacyPolicy, viewTermCondition and viewTermsConditionsSale.
     */
    @NonNull
    public final View viewAccountCredit;

    @NonNull
    public final ViewMyAccountWishListBinding viewWishList;

    /**
     * A custom view found directly by id, unlike viewWishList just above, which wraps an included
     * layout in its own binding.
     */
    @NonNull
    public final CustomEmptyWishListView viewEmptyWishList;

    @NonNull
    public final MaterialTextView selectGender;

    @NonNull
    public final CustomGenderSelection selectGenderCustomView;

    @NonNull
    public final MaterialTextView myLocation;

    /**
     * Uses the same country_dropdown id as the choose-country binding; each bind searches only
     * under its own root, so the two do not clash.
     */
    @NonNull
    public final CountryDropdownView countryDropdown;

    @NonNull
    public final MaterialTextView chooseLanguage;

    /**
     * Bound as found; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView languages;

    @NonNull
    public final MaterialTextView pushNotification;

    @NonNull
    public final SwitchMaterial switchPushNotificationDescription;

    @NonNull
    public final MaterialTextView informationHelp;

    @NonNull
    public final MaterialTextView textFaqs;

    @NonNull
    public final MaterialTextView textService;

    @NonNull
    public final View viewService;

    @NonNull
    public final MaterialTextView textAboutUs;

    @NonNull
    public final MaterialTextView textNeedHelp;

    @NonNull
    public final MaterialTextView textPersonalShopping;

    @NonNull
    public final MaterialTextView textPrivacyPolicy;

    @NonNull
    public final MaterialTextView textCCPAPrivacyPolicy;

    @NonNull
    public final View viewCCPAPrivacyPolicy;

    @NonNull
    public final MaterialTextView textTermCondition;

    @NonNull
    public final View viewTermCondition;

    @NonNull
    public final MaterialTextView textTermsConditionsSale;

    @NonNull
    public final View viewTermsConditionsSale;

    /**
     * ConstraintLayout Group objects: a visibility set on a group is applied to every view it
     * references in XML, so one call can show or hide a whole set of rows.
     */
    @NonNull
    public final Group groupGuestUserOption;

    @NonNull
    public final Group groupLogInUserOption;

    /**
     * Shares the progress_bar id with the change-password layout; the lookup stays within this
     * root.
     */
    @NonNull
    public final ProgressBar progressBar;

    private FragmentMyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ViewMyAccountSignInBinding viewSignIn, @NonNull ViewMyAccountSignOutBinding viewSignOut, @NonNull ViewMyAccountMuseLoyaltyBinding viewMuseLoyalty, @NonNull MaterialTextView textOrderReturn, @NonNull MaterialTextView textPersonalDetails, @NonNull MaterialTextView textPreference, @NonNull MaterialTextView textAccountCredit, @NonNull View viewAccountCredit, @NonNull ViewMyAccountWishListBinding viewWishList, @NonNull CustomEmptyWishListView viewEmptyWishList, @NonNull MaterialTextView selectGender, @NonNull CustomGenderSelection selectGenderCustomView, @NonNull MaterialTextView myLocation, @NonNull CountryDropdownView countryDropdown, @NonNull MaterialTextView chooseLanguage, @NonNull RecyclerView languages, @NonNull MaterialTextView pushNotification, @NonNull SwitchMaterial switchPushNotificationDescription, @NonNull MaterialTextView informationHelp, @NonNull MaterialTextView textFaqs, @NonNull MaterialTextView textService, @NonNull View viewService, @NonNull MaterialTextView textAboutUs, @NonNull MaterialTextView textNeedHelp, @NonNull MaterialTextView textPersonalShopping, @NonNull MaterialTextView textPrivacyPolicy, @NonNull MaterialTextView textCCPAPrivacyPolicy, @NonNull View viewCCPAPrivacyPolicy, @NonNull MaterialTextView textTermCondition, @NonNull View viewTermCondition, @NonNull MaterialTextView textTermsConditionsSale, @NonNull View viewTermsConditionsSale, @NonNull Group groupGuestUserOption, @NonNull Group groupLogInUserOption, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.viewSignIn = viewSignIn;
        this.viewSignOut = viewSignOut;
        this.viewMuseLoyalty = viewMuseLoyalty;
        this.textOrderReturn = textOrderReturn;
        this.textPersonalDetails = textPersonalDetails;
        this.textPreference = textPreference;
        this.textAccountCredit = textAccountCredit;
        this.viewAccountCredit = viewAccountCredit;
        this.viewWishList = viewWishList;
        this.viewEmptyWishList = viewEmptyWishList;
        this.selectGender = selectGender;
        this.selectGenderCustomView = selectGenderCustomView;
        this.myLocation = myLocation;
        this.countryDropdown = countryDropdown;
        this.chooseLanguage = chooseLanguage;
        this.languages = languages;
        this.pushNotification = pushNotification;
        this.switchPushNotificationDescription = switchPushNotificationDescription;
        this.informationHelp = informationHelp;
        this.textFaqs = textFaqs;
        this.textService = textService;
        this.viewService = viewService;
        this.textAboutUs = textAboutUs;
        this.textNeedHelp = textNeedHelp;
        this.textPersonalShopping = textPersonalShopping;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.textCCPAPrivacyPolicy = textCCPAPrivacyPolicy;
        this.viewCCPAPrivacyPolicy = viewCCPAPrivacyPolicy;
        this.textTermCondition = textTermCondition;
        this.viewTermCondition = viewTermCondition;
        this.textTermsConditionsSale = textTermsConditionsSale;
        this.viewTermsConditionsSale = viewTermsConditionsSale;
        this.groupGuestUserOption = groupGuestUserOption;
        this.groupLogInUserOption = groupLogInUserOption;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent: the root ends up without container layout params
        // until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; with attachToParent true it must be non-null,
        // since addView is then called on it directly.
        View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyAccountBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it holds the lookup that failed;
        // the order below therefore decides which id a layout missing several views reports.
        int id;
        missingId: {
            // Included layouts are found by the include's id and wrapped by the nested class's
            // bind at once, before the remaining lookups; if a later id is missing, the nested
            // binding is simply dropped when the exception is thrown.
            id = R.id.view_sign_in;
            View viewSignInView = ViewBindings.findChildViewById(rootView, id);
            if (viewSignInView == null) {
                break missingId;
            }
            // The nested bind receives only the included root, so its own lookups search inside
            // that section.
            ViewMyAccountSignInBinding viewSignIn = ViewMyAccountSignInBinding.bind(viewSignInView);

            id = R.id.view_sign_out;
            View viewSignOutView = ViewBindings.findChildViewById(rootView, id);
            if (viewSignOutView == null) {
                break missingId;
            }
            ViewMyAccountSignOutBinding viewSignOut = ViewMyAccountSignOutBinding.bind(viewSignOutView);

            id = R.id.view_muse_loyalty;
            View viewMuseLoyaltyView = ViewBindings.findChildViewById(rootView, id);
            if (viewMuseLoyaltyView == null) {
                break missingId;
            }
            ViewMyAccountMuseLoyaltyBinding viewMuseLoyalty = ViewMyAccountMuseLoyaltyBinding.bind(viewMuseLoyaltyView);

            // The menu texts and their plain View partners are looked up in the same order they
            // are declared, so the field list and this sequence can be read side by side.
            id = R.id.text_order_return;
            MaterialTextView textOrderReturn = ViewBindings.findChildViewById(rootView, id);
            if (textOrderReturn == null) {
                break missingId;
            }

            id = R.id.text_personal_details;
            MaterialTextView textPersonalDetails = ViewBindings.findChildViewById(rootView, id);
            if (textPersonalDetails == null) {
                break missingId;
            }

            id = R.id.text_preference;
            MaterialTextView textPreference = ViewBindings.findChildViewById(rootView, id);
            if (textPreference == null) {
                break missingId;
            }

            id = R.id.text_account_credit;
            MaterialTextView textAccountCredit = ViewBindings.findChildViewById(rootView, id);
            if (textAccountCredit == null) {
                break missingId;
            }

            id = R.id.view_account_credit;
            View viewAccountCredit = ViewBindings.findChildViewById(rootView, id);
            if (viewAccountCredit == null) {
                break missingId;
            }

            // viewWishList follows the same find-then-wrap steps as the three sections above, but
            // sits midway through the list, after the account-credit entries.
            id = R.id.view_wish_list;
            View viewWishListView = ViewBindings.findChildViewById(rootView, id);
            if (viewWishListView == null) {
                break missingId;
            }
            ViewMyAccountWishListBinding viewWishList = ViewMyAccountWishListBinding.bind(viewWishListView);

            id = R.id.view_empty_wish_list;
            CustomEmptyWishListView viewEmptyWishList = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyWishList == null) {
                break missingId;
            }

            // selectGender and selectGenderCustomView are separate lookups with separate ids; this
            // binding does not tie the text to the selection control.
            id = R.id.select_gender;
            MaterialTextView selectGender = ViewBindings.findChildViewById(rootView, id);
            if (selectGender == null) {
                break missingId;
            }

            id = R.id.select_gender_custom_view;
            CustomGenderSelection selectGenderCustomView = ViewBindings.findChildViewById(rootView, id);
            if (selectGenderCustomView == null) {
                break missingId;
            }

            id = R.id.my_location;
            MaterialTextView myLocation = ViewBindings.findChildViewById(rootView, id);
            if (myLocation == null) {
                break missingId;
            }

            // Example: on a layout lacking both country_dropdown and languages, this lookup fails
            // first and the message names country_dropdown.
            id = R.id.country_dropdown;
            CountryDropdownView countryDropdown = ViewBindings.findChildViewById(rootView, id);
            if (countryDropdown == null) {
                break missingId;
            }

            id = R.id.choose_language;
            MaterialTextView chooseLanguage = ViewBindings.findChildViewById(rootView, id);
            if (chooseLanguage == null) {
                break missingId;
            }

            id = R.id.languages;
            RecyclerView languages = ViewBindings.findChildViewById(rootView, id);
            if (languages == null) {
                break missingId;
            }

            id = R.id.push_notification;
            MaterialTextView pushNotification = ViewBindings.findChildViewById(rootView, id);
            if (pushNotification == null) {
                break missingId;
            }

            id = R.id.switch_push_notification_description;
            SwitchMaterial switchPushNotificationDescription = ViewBindings.findChildViewById(rootView, id);
            if (switchPushNotificationDescription == null) {
                break missingId;
            }

            id = R.id.information_help;
            MaterialTextView informationHelp = ViewBindings.findChildViewById(rootView, id);
            if (informationHelp == null) {
                break missingId;
            }

            id = R.id.text_faqs;
            MaterialTextView textFaqs = ViewBindings.findChildViewById(rootView, id);
            if (textFaqs == null) {
                break missingId;
            }

            id = R.id.text_service;
            MaterialTextView textService = ViewBindings.findChildViewById(rootView, id);
            if (textService == null) {
                break missingId;
            }

            id = R.id.view_service;
            View viewService = ViewBindings.findChildViewById(rootView, id);
            if (viewService == null) {
                break missingId;
            }

            id = R.id.text_about_us;
            MaterialTextView textAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (textAboutUs == null) {
                break missingId;
            }

            id = R.id.text_need_help;
            MaterialTextView textNeedHelp = ViewBindings.findChildViewById(rootView, id);
            if (textNeedHelp == null) {
                break missingId;
            }

            id = R.id.text_personal_shopping;
            MaterialTextView textPersonalShopping = ViewBindings.findChildViewById(rootView, id);
            if (textPersonalShopping == null) {
                break missingId;
            }

            id = R.id.text_privacy_policy;
            MaterialTextView textPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (textPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.text_ccpa_privacy_policy;
            MaterialTextView textCCPAPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (textCCPAPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.view_ccpa_privacy_policy;
            View viewCCPAPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (viewCCPAPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.text_term_condition;
            MaterialTextView textTermCondition = ViewBindings.findChildViewById(rootView, id);
            if (textTermCondition == null) {
                break missingId;
            }

            id = R.id.view_term_condition;
            View viewTermCondition = ViewBindings.findChildViewById(rootView, id);
            if (viewTermCondition == null) {
                break missingId;
            }

            id = R.id.text_terms_conditions_sale;
            MaterialTextView textTermsConditionsSale = ViewBindings.findChildViewById(rootView, id);
            if (textTermsConditionsSale == null) {
                break missingId;
            }

            id = R.id.view_terms_conditions_sale;
            View viewTermsConditionsSale = ViewBindings.findChildViewById(rootView, id);
            if (viewTermsConditionsSale == null) {
                break missingId;
            }

            // Group is a View subclass in ConstraintLayout, so it is found through
            // findChildViewById like any other view.
            id = R.id.group_guest_user_option;
            Group groupGuestUserOption = ViewBindings.findChildViewById(rootView, id);
            if (groupGuestUserOption == null) {
                break missingId;
            }

            id = R.id.group_log_in_user_option;
            Group groupLogInUserOption = ViewBindings.findChildViewById(rootView, id);
            if (groupLogInUserOption == null) {
                break missingId;
            }

            // Last lookup: reaching the constructor means none of the thirty-five ids was absent.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentMyAccountBinding((ConstraintLayout) rootView, viewSignIn, viewSignOut, viewMuseLoyalty, textOrderReturn, textPersonalDetails, textPreference, textAccountCredit, viewAccountCredit, viewWishList, viewEmptyWishList, selectGender, selectGenderCustomView, myLocation, countryDropdown, chooseLanguage, languages, pushNotification, switchPushNotificationDescription, informationHelp, textFaqs, textService, viewService, textAboutUs, textNeedHelp, textPersonalShopping, textPrivacyPolicy, textCCPAPrivacyPolicy, viewCCPAPrivacyPolicy, textTermCondition, viewTermCondition, textTermsConditionsSale, viewTermsConditionsSale, groupGuestUserOption, groupLogInUserOption, progressBar);
        }
        // getResourceName resolves the failing int id to its package:type/entry name so the
        // exception text is readable; this is reached only by a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
