/*
 * Gives callers typed references to the views of the delivery-method layout. These are a toolbar,
 * a close button, two parallel option groups and a continue button. The home-delivery group has a
 * layout, radio button, icon, title, description, address text and divider; the collection group
 * has a layout, radio button, icon, title, description and info text. inflate builds the tree from
 * R.layout.fragment_delivery_method and hands its root to bind. bind resolves all sixteen children
 * by id in declaration order and builds an immutable binding, or throws naming the first id it
 * cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_delivery_method.
 */
public final class FragmentDeliveryMethodBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; it is the same object passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final AppCompatImageButton closeButton;

    /**
     * Holds the home-delivery group's views; collectionLayout is its counterpart for the
     * collection group.
     */
    @NonNull
    public final ConstraintLayout homeDeliveryLayout;

    @NonNull
    public final MaterialRadioButton homeDeliveryRadio;

    @NonNull
    public final AppCompatImageView homeDeliveryIcon;

    @NonNull
    public final MaterialTextView homeDeliveryTitle;

    @NonNull
    public final MaterialTextView homeDeliveryDescription;

    @NonNull
    public final MaterialTextView homeDeliveryAddress;

    /**
     * Typed as plain View, so any view class carrying this id in the layout satisfies the lookup.
     */
    @NonNull
    public final View homeDeliveryDivider;

    @NonNull
    public final ConstraintLayout collectionLayout;

    @NonNull
    public final MaterialRadioButton collectionRadio;

    @NonNull
    public final AppCompatImageView collectionIcon;

    @NonNull
    public final MaterialTextView collectionTitle;

    @NonNull
    public final MaterialTextView collectionDescription;

    @NonNull
    public final MaterialTextView collectionInfo;

    @NonNull
    public final MaterialButton continueButton;

    /**
     * Parameter order must match the argument order in bind. Many parameters share a type (seven
     * MaterialTextView, two ConstraintLayout, two radio buttons, two icons), so swapping two of
     * them still compiles but silently crosses the fields.
     */
    private FragmentDeliveryMethodBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull AppCompatImageButton closeButton, @NonNull ConstraintLayout homeDeliveryLayout, @NonNull MaterialRadioButton homeDeliveryRadio, @NonNull AppCompatImageView homeDeliveryIcon, @NonNull MaterialTextView homeDeliveryTitle, @NonNull MaterialTextView homeDeliveryDescription, @NonNull MaterialTextView homeDeliveryAddress, @NonNull View homeDeliveryDivider, @NonNull ConstraintLayout collectionLayout, @NonNull MaterialRadioButton collectionRadio, @NonNull AppCompatImageView collectionIcon, @NonNull MaterialTextView collectionTitle, @NonNull MaterialTextView collectionDescription, @NonNull MaterialTextView collectionInfo, @NonNull MaterialButton continueButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.closeButton = closeButton;
        this.homeDeliveryLayout = homeDeliveryLayout;
        this.homeDeliveryRadio = homeDeliveryRadio;
        this.homeDeliveryIcon = homeDeliveryIcon;
        this.homeDeliveryTitle = homeDeliveryTitle;
        this.homeDeliveryDescription = homeDeliveryDescription;
        this.homeDeliveryAddress = homeDeliveryAddress;
        this.homeDeliveryDivider = homeDeliveryDivider;
        this.collectionLayout = collectionLayout;
        this.collectionRadio = collectionRadio;
        this.collectionIcon = collectionIcon;
        this.collectionTitle = collectionTitle;
        this.collectionDescription = collectionDescription;
        this.collectionInfo = collectionInfo;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than
        // parent; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_delivery_method, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryMethodBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was not found.
        int id;
        // Lookups run top to bottom and stop at the first null. For example, if every
        // home-delivery view is present but collectionLayout is absent, id is
        // R.id.collectionLayout at the throw, and the later collection views are never searched.
        missingId: {
            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.closeButton;
            AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.homeDeliveryLayout;
            ConstraintLayout homeDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeDeliveryLayout == null) {
                break missingId;
            }

            id = R.id.homeDeliveryRadio;
            MaterialRadioButton homeDeliveryRadio = ViewBindings.findChildViewById(rootView, id);
            if (homeDeliveryRadio == null) {
                break missingId;
            }

            id = R.id.homeDeliveryIcon;
            AppCompatImageView homeDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeDeliveryIcon == null) {
                break missingId;
            }

            id = R.id.homeDeliveryTitle;
            MaterialTextView homeDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeDeliveryTitle == null) {
                break missingId;
            }

            id = R.id.homeDeliveryDescription;
            MaterialTextView homeDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
            if (homeDeliveryDescription == null) {
                break missingId;
            }

            id = R.id.homeDeliveryAddress;
            MaterialTextView homeDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (homeDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.homeDeliveryDivider;
            // Any view type with this id is accepted, so a null result here means only that no
            // view below rootView carries the id.
            View homeDeliveryDivider = ViewBindings.findChildViewById(rootView, id);
            if (homeDeliveryDivider == null) {
                break missingId;
            }

            id = R.id.collectionLayout;
            ConstraintLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectionLayout == null) {
                break missingId;
            }

            id = R.id.collectionRadio;
            MaterialRadioButton collectionRadio = ViewBindings.findChildViewById(rootView, id);
            if (collectionRadio == null) {
                break missingId;
            }

            id = R.id.collectionIcon;
            AppCompatImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (collectionIcon == null) {
                break missingId;
            }

            id = R.id.collectionTitle;
            MaterialTextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (collectionTitle == null) {
                break missingId;
            }

            id = R.id.collectionDescription;
            MaterialTextView collectionDescription = ViewBindings.findChildViewById(rootView, id);
            if (collectionDescription == null) {
                break missingId;
            }

            id = R.id.collectionInfo;
            MaterialTextView collectionInfo = ViewBindings.findChildViewById(rootView, id);
            if (collectionInfo == null) {
                break missingId;
            }

            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException after all sixteen lookups have passed.
            return new FragmentDeliveryMethodBinding((ConstraintLayout) rootView, toolbar, closeButton, homeDeliveryLayout, homeDeliveryRadio, homeDeliveryIcon, homeDeliveryTitle, homeDeliveryDescription, homeDeliveryAddress, homeDeliveryDivider, collectionLayout, collectionRadio, collectionIcon, collectionTitle, collectionDescription, collectionInfo, continueButton);
        }
        // Converts the numeric id left in id into a package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
