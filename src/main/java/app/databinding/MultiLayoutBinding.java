/*
 * Wraps one of five different layouts in a single holder, with each constructor filling the same
 * eleven view fields from a different set of view types and recording which set it used in
 * layoutVariant. Field names are shared slots, not fixed roles: icon, for example, is a
 * ConstraintLayout in variant 0, an AppCompatImageView in variants 1 and 3, and a MaterialButton
 * in variants 2 and 4. Callers must check layoutVariant before casting a field to a concrete type.
 * The getter looks its view up by ID in root on each call instead of reading a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomGenderSelection;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.garnelia.levelshoes.ui.muse.custom.CustomOtpView;


public final class MultiLayoutBinding {
    /**
     * A ConstraintLayout in every variant except 3, which accepts any View.
     */
    public final View root;
    /**
     * A RecyclerView in variant 0, CustomOtpView in 1, SwitchMaterial in 2, AppCompatImageView in
     * 3 and CustomProgressBarView in 4.
     */
    public final View actionIcon;
    /**
     * Declared as Object rather than View because variant 0 stores a nested view binding
     * here.
     */
    public final Object extraView;
    /**
     * A ConstraintLayout in variant 0, AppCompatImageView in 1 and 3, and MaterialButton in 2 and
     * 4.
     */
    public final View icon;
    /**
     * Declared as Object because variant 0 stores a nested view binding here.
     */
    public final Object inputField;
    /**
     * A ProgressBar in variants 0 to 2, a ConstraintLayout Group in 3 and a CustomProgressBarView
     * in 4.
     */
    public final View loader;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;
    /**
     * A TabLayout in variant 0, MaterialTextView in 1 and 3, SwitchMaterial in 2 and Group in 4.
     */
    public final View subtitleText;
    public final MaterialTextView tertiaryText;
    /**
     * A CustomToolbar in variants 0 to 2, an AppCompatImageView in 3 and a SwitchMaterial in 4.
     */
    public final View toolbar;

    /**
     * Set to 0 to 4 by the constructor used and final afterwards; the compile-time types of the
     * arguments pick the overload, and so this value.
     */
    public final int layoutVariant;

    /**
     * Variant 0: inputField and extraView receive nested ViewBinding objects rather than views, so
     * reading them as views needs the nested binding's root.
     */
    public MultiLayoutBinding(ConstraintLayout root,
                       ConstraintLayout icon,
                       ProgressBar loader,
                       RecyclerView actionIcon,
                       MaterialTextView primaryText,
                       MaterialTextView secondaryText,
                       MaterialTextView tertiaryText,
                       TabLayout subtitleText,
                       CustomToolbar toolbar,
                       ViewBinding inputField,
                       ViewBinding extraView) {
        this.layoutVariant = 0;
        this.root = root;
        this.icon = icon;
        this.loader = loader;
        this.actionIcon = actionIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.inputField = inputField;
        this.extraView = extraView;
    }

    /**
     * Variant 1: the parameter order differs from variant 0, with actionIcon before loader, so
     * positional calls cannot be copied between overloads.
     */
    public MultiLayoutBinding(ConstraintLayout root,
                       AppCompatImageView icon,
                       CustomOtpView actionIcon,
                       ProgressBar loader,
                       MaterialTextView primaryText,
                       MaterialTextView secondaryText,
                       MaterialTextView tertiaryText,
                       MaterialTextView subtitleText,
                       MaterialTextView inputField,
                       CustomToolbar toolbar,
                       View extraView) {
        this.layoutVariant = 1;
        this.root = root;
        this.icon = icon;
        this.actionIcon = actionIcon;
        this.loader = loader;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.extraView = extraView;
    }

    /**
     * Variant 2: actionIcon and subtitleText are both SwitchMaterial, so swapping those two
     * arguments still compiles and stores each switch in the other field.
     */
    public MultiLayoutBinding(ConstraintLayout root,
                       MaterialButton icon,
                       ProgressBar loader,
                       SwitchMaterial actionIcon,
                       SwitchMaterial subtitleText,
                       MaterialTextView primaryText,
                       MaterialTextView secondaryText,
                       MaterialTextView tertiaryText,
                       MaterialTextView inputField,
                       CustomToolbar toolbar,
                       CustomGenderSelection extraView) {
        this.layoutVariant = 2;
        this.root = root;
        this.icon = icon;
        this.loader = loader;
        this.actionIcon = actionIcon;
        this.subtitleText = subtitleText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.extraView = extraView;
    }

    /**
     * Variant 3 is the only one whose root is a plain View; its run of MaterialTextView and
     * AppCompatImageView parameters means argument order alone decides which field each view lands
     * in.
     */
    public MultiLayoutBinding(View root,
                       MaterialTextView primaryText,
                       MaterialTextView secondaryText,
                       MaterialTextView tertiaryText,
                       AppCompatImageView icon,
                       Group loader,
                       AppCompatImageView actionIcon,
                       MaterialTextView subtitleText,
                       AppCompatImageView toolbar,
                       MaterialTextView inputField,
                       AppCompatImageView extraView) {
        this.layoutVariant = 3;
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.icon = icon;
        this.loader = loader;
        this.actionIcon = actionIcon;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.inputField = inputField;
        this.extraView = extraView;
    }

    /**
     * Variant 4: loader and actionIcon are both CustomProgressBarView, and inputField and
     * extraView hold the edit text and its TextInputLayout, so argument order is not checked by
     * types.
     */
    public MultiLayoutBinding(ConstraintLayout root,
                       MaterialButton icon,
                       CustomProgressBarView loader,
                       CustomProgressBarView actionIcon,
                       Group subtitleText,
                       SwitchMaterial toolbar,
                       MaterialTextView primaryText,
                       TextInputEditText inputField,
                       TextInputLayout extraView,
                       MaterialTextView secondaryText,
                       MaterialTextView tertiaryText) {
        this.layoutVariant = 4;
        this.root = root;
        this.icon = icon;
        this.loader = loader;
        this.actionIcon = actionIcon;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.primaryText = primaryText;
        this.inputField = inputField;
        this.extraView = extraView;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /** The contact header's collapsible group and its arrow, looked up in the root. */
    public View getInfoGroup() { return root.findViewById(com.levelshoes.R.id.group_contact_info); }
    /**
     * Searches for R.id.icon under root on each call instead of returning the icon field;
     * findViewById returns null when the current layout has no view with that ID.
     */
    public View getArrowIcon() { return root.findViewById(com.levelshoes.R.id.icon); }
}
