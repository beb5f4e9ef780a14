/*
 * Binds the five views of the Muse layout to final fields: a loyalty-program view, an image
 * button, the redeem-points container, a switch and a description text. inflate builds the tree
 * and hands the root to bind. bind looks the ids up in the order viewLoyaltyProgram, image,
 * layoutRedeemPoints, switchMuse, textDescription and stops at the first one absent. Two extra
 * getters return existing fields under other names, so both names reach the same view objects.
 */
package com.levelshoes.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_muse.
 */
public final class ViewMuseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so callers get no widget-specific methods. getCurveImage returns this
     * same object.
     */
    @NonNull
    public final View viewLoyaltyProgram;

    @NonNull
    public final AppCompatImageButton image;

    /**
     * A ConstraintLayout nested inside the root; it is a different object from rootView.
     */
    @NonNull
    public final ConstraintLayout layoutRedeemPoints;

    /**
     * Also returned by getToggleSwitch. Both give the same switch instance, so a listener set
     * through one is seen through the other.
     */
    @NonNull
    public final SwitchMaterial switchMuse;

    @NonNull
    public final MaterialTextView textDescription;

    private ViewMuseBinding(@NonNull ConstraintLayout rootView, @NonNull View viewLoyaltyProgram, @NonNull AppCompatImageButton image, @NonNull ConstraintLayout layoutRedeemPoints, @NonNull SwitchMaterial switchMuse, @NonNull MaterialTextView textDescription) {
        this.rootView = rootView;
        this.viewLoyaltyProgram = viewLoyaltyProgram;
        this.image = image;
        this.layoutRedeemPoints = layoutRedeemPoints;
        this.switchMuse = switchMuse;
        this.textDescription = textDescription;
    }

    /** The Muse switch, under the name other screens use. */
    @NonNull
    public SwitchMaterial getToggleSwitch() {
        return switchMuse;
    }

    /** The loyalty-program area, under the name other screens use. */
    @NonNull
    public View getCurveImage() {
        return viewLoyaltyProgram;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMuseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the layout root, not the parent. A true
        // attachToParent then uses addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_muse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMuseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order matters only for the error. A layout missing both image and switchMuse
            // reports image, because it is checked earlier.
            id = R.id.viewLoyaltyProgram;
            View viewLoyaltyProgram = ViewBindings.findChildViewById(rootView, id);
            if (viewLoyaltyProgram == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageButton image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layoutRedeemPoints;
            ConstraintLayout layoutRedeemPoints = ViewBindings.findChildViewById(rootView, id);
            if (layoutRedeemPoints == null) {
                break missingId;
            }

            id = R.id.switchMuse;
            SwitchMaterial switchMuse = ViewBindings.findChildViewById(rootView, id);
            if (switchMuse == null) {
                break missingId;
            }

            id = R.id.textDescription;
            MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            // All five lookups succeeded at this point. The root cast needs a ConstraintLayout.
            return new ViewMuseBinding((ConstraintLayout) rootView, viewLoyaltyProgram, image, layoutRedeemPoints, switchMuse, textDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
