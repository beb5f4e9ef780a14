/*
 * Holds direct references to every view of an address form screen, filled in once by its single
 * constructor and then only read. It is a plain holder, not a data binding: it has no inflate,
 * bind or rebind logic, so every view and nested binding must already exist when the constructor
 * runs. Alongside plain views it keeps four nested bindings, one typed as AddressItemBinding and
 * three typed only as the ViewBinding interface.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CountryDropdownView;
import com.garnelia.levelshoes.ui.common.views.CustomEmptyWishListView;
import com.garnelia.levelshoes.ui.common.views.CustomGenderSelection;

/**
 * Final and without setters, so a different set of views needs a new instance.
 */
public final class AddressFormBinding {

    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final CountryDropdownView countryDropdown;
    /**
     * Like optionalGroup, a ConstraintLayout Group: one visibility call on it applies to every
     * view it references, so a whole set of views can be shown or hidden at once.
     */
    @NonNull
    public final Group formGroup;
    @NonNull
    public final Group optionalGroup;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final MaterialTextView hintText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final MaterialTextView labelOne;
    @NonNull
    public final MaterialTextView labelTwo;
    @NonNull
    public final CustomGenderSelection genderSelection;
    @NonNull
    public final SwitchMaterial saveSwitch;
    @NonNull
    public final MaterialTextView errorText;
    @NonNull
    public final MaterialTextView helperText;
    @NonNull
    public final MaterialTextView captionOne;
    @NonNull
    public final MaterialTextView captionTwo;
    @NonNull
    public final MaterialTextView captionThree;
    @NonNull
    public final MaterialTextView captionFour;
    @NonNull
    public final MaterialTextView captionFive;
    @NonNull
    public final MaterialTextView captionSix;
    @NonNull
    public final MaterialTextView captionSeven;
    @NonNull
    public final MaterialTextView captionEight;
    @NonNull
    public final MaterialTextView captionNine;
    @NonNull
    public final MaterialTextView captionTen;
    @NonNull
    public final MaterialTextView captionEleven;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final CustomEmptyWishListView emptyWishListView;
    /**
     * Kept as its concrete binding type, unlike the three nested bindings held only as
     * ViewBinding.
     */
    @NonNull
    public final AddressItemBinding addressItem;
    @NonNull
    public final View footerDivider;
    /**
     * Held only through the ViewBinding interface, so callers see just getRoot() unless they cast
     * to the concrete binding type; a wrong cast fails at run time with ClassCastException.
     */
    @NonNull
    public final ViewBinding countryModel;
    @NonNull
    public final ViewBinding wishListModel;
    @NonNull
    public final View divider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final ViewBinding screenModel;

    // The root layout is accepted but not kept.
    public AddressFormBinding(ConstraintLayout rootView, MaterialTextView titleText,
            CountryDropdownView countryDropdown, Group formGroup, Group optionalGroup,
            MaterialTextView subtitleText, RecyclerView addressList, MaterialTextView hintText,
            ProgressBar loadingBar, MaterialTextView labelOne, MaterialTextView labelTwo,
            CustomGenderSelection genderSelection, SwitchMaterial saveSwitch, MaterialTextView errorText,
            MaterialTextView helperText, MaterialTextView captionOne, MaterialTextView captionTwo,
            MaterialTextView captionThree, MaterialTextView captionFour, MaterialTextView captionFive,
            MaterialTextView captionSix, MaterialTextView captionSeven, MaterialTextView captionEight,
            MaterialTextView captionNine, MaterialTextView captionTen, MaterialTextView captionEleven,
            View topDivider, View bottomDivider, CustomEmptyWishListView emptyWishListView,
            AddressItemBinding addressItem, View footerDivider, ViewBinding countryModel,
            ViewBinding wishListModel, View divider, View secondDivider, ViewBinding screenModel) {
        // Each argument is stored as given, in parameter order and with no null check, so the
        // @NonNull marks on the fields hold only if callers pass non-null views. Every field is
        // final, so each one must be assigned exactly once here, and leaving one out is a compile
        // error.
        this.titleText = titleText;
        this.countryDropdown = countryDropdown;
        this.formGroup = formGroup;
        this.optionalGroup = optionalGroup;
        this.subtitleText = subtitleText;
        this.addressList = addressList;
        this.hintText = hintText;
        this.loadingBar = loadingBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.genderSelection = genderSelection;
        this.saveSwitch = saveSwitch;
        this.errorText = errorText;
        this.helperText = helperText;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.captionFive = captionFive;
        this.captionSix = captionSix;
        this.captionSeven = captionSeven;
        this.captionEight = captionEight;
        this.captionNine = captionNine;
        this.captionTen = captionTen;
        this.captionEleven = captionEleven;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.emptyWishListView = emptyWishListView;
        this.addressItem = addressItem;
        this.footerDivider = footerDivider;
        this.countryModel = countryModel;
        this.wishListModel = wishListModel;
        this.divider = divider;
        this.secondDivider = secondDivider;
        this.screenModel = screenModel;
    }
}
