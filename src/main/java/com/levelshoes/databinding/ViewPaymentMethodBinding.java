/*
 * Binds the views of the view_payment_method layout so callers reach them through typed fields
 * instead of lookups. The inflate methods build the layout from R.layout.view_payment_method and
 * pass its root to bind. bind resolves eight required children by id and fails fast when any is
 * absent. Six of the public fields are second names for those same views, set in the constructor,
 * so either name reaches one object. The binding keeps no state beyond these view references.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_payment_method.
 */
public final class ViewPaymentMethodBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the given root to ConstraintLayout, so a root of
     * another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final MaterialTextView textChange;

    @NonNull
    public final MaterialTextView textAddPaymentMethod;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView textPaymentMethod;

    @NonNull
    public final MaterialTextView textDescription;

    @NonNull
    public final MaterialTextView textError;

    @NonNull
    public final RecyclerView recyclerView;

    /** The same views under the names the order review lambdas use: header, change, add prompt, icon, method name and list. */
    @NonNull
    public final MaterialTextView headerView;

    @NonNull
    public final MaterialTextView closeButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final AppCompatImageView contentView;

    @NonNull
    public final MaterialTextView actionView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ViewPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textChange, @NonNull MaterialTextView textAddPaymentMethod, @NonNull AppCompatImageView image, @NonNull MaterialTextView textPaymentMethod, @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textError, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textChange = textChange;
        this.textAddPaymentMethod = textAddPaymentMethod;
        this.image = image;
        this.textPaymentMethod = textPaymentMethod;
        this.textDescription = textDescription;
        this.textError = textError;
        this.recyclerView = recyclerView;
        // These six assignments alias the fields above rather than looking anything up again. For
        // example, headerView and textTitle are the same object, so text set through one shows
        // through the other. textDescription and textError have no second name.
        this.headerView = textTitle;
        this.closeButton = textChange;
        this.titleText = textAddPaymentMethod;
        this.contentView = image;
        this.actionView = textPaymentMethod;
        this.recycler = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and attachToParent false, so the
        // root gets no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters. Attaching is done by hand below, so bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.view_payment_method, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one error path. id always holds the
        // id of the lookup being attempted, so after a break it names the view that was not found.
        missingId: {
            id = R.id.textTitle;
            // Lookups run in this fixed order and stop at the first absent view. If both
            // textChange and textError are absent, only textChange is reported.
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textChange;
            MaterialTextView textChange = ViewBindings.findChildViewById(rootView, id);
            if (textChange == null) {
                break missingId;
            }

            id = R.id.textAddPaymentMethod;
            MaterialTextView textAddPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (textAddPaymentMethod == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.textPaymentMethod;
            MaterialTextView textPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentMethod == null) {
                break missingId;
            }

            id = R.id.textDescription;
            MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.textError;
            MaterialTextView textError = ViewBindings.findChildViewById(rootView, id);
            if (textError == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null.
            return new ViewPaymentMethodBinding((ConstraintLayout) rootView, textTitle, textChange, textAddPaymentMethod, image, textPaymentMethod, textDescription, textError, recyclerView);
        }
        // Turns the numeric id into its resource name for the message. For example, when
        // textChange is absent, id still equals R.id.textChange and the message ends with that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
