/*
 * Wraps the item_address_section layout, exposing its two header texts, a RecyclerView, a divider,
 * a Space, a footer ConstraintLayout and two footer texts as fields. Both inflate overloads end in
 * bind, which looks up the eight views in a fixed order and constructs the binding only when all
 * are found; otherwise it throws for the first one missing.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_address_section.
 */
public final class ItemAddressSectionBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts to ConstraintLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final MaterialTextView textSubTitle;

    /**
     * Only the RecyclerView itself is bound; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerViewAddressSection;

    /**
     * Typed as plain View, so any view class at this id satisfies the lookup in bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Space space;

    @NonNull
    public final ConstraintLayout constraintFooter;

    @NonNull
    public final MaterialTextView textFooterTitle;

    @NonNull
    public final MaterialTextView textFooterDescription;

    /**
     * Stores each view as given; only bind calls this constructor, after every lookup has returned
     * non-null.
     */
    private ItemAddressSectionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textSubTitle, @NonNull RecyclerView recyclerViewAddressSection, @NonNull View divider, @NonNull Space space, @NonNull ConstraintLayout constraintFooter, @NonNull MaterialTextView textFooterTitle, @NonNull MaterialTextView textFooterDescription) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textSubTitle = textSubTitle;
        this.recyclerViewAddressSection = recyclerViewAddressSection;
        this.divider = divider;
        this.space = space;
        this.constraintFooter = constraintFooter;
        this.textFooterTitle = textFooterTitle;
        this.textFooterDescription = textFooterDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params to the inflater while attaching stays off; addView below
        // attaches when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_address_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressSectionBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss: if textTitle and textSubTitle
            // are found but recyclerViewAddressSection is not, id is
            // R.id.recyclerViewAddressSection at the break and the remaining five lookups never
            // run.
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textSubTitle;
            MaterialTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubTitle == null) {
                break missingId;
            }

            id = R.id.recyclerViewAddressSection;
            RecyclerView recyclerViewAddressSection = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAddressSection == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.constraintFooter;
            ConstraintLayout constraintFooter = ViewBindings.findChildViewById(rootView, id);
            if (constraintFooter == null) {
                break missingId;
            }

            id = R.id.textFooterTitle;
            MaterialTextView textFooterTitle = ViewBindings.findChildViewById(rootView, id);
            if (textFooterTitle == null) {
                break missingId;
            }

            id = R.id.textFooterDescription;
            MaterialTextView textFooterDescription = ViewBindings.findChildViewById(rootView, id);
            if (textFooterDescription == null) {
                break missingId;
            }

            return new ItemAddressSectionBinding((ConstraintLayout) rootView, textTitle, textSubTitle, recyclerViewAddressSection, divider, space, constraintFooter, textFooterTitle, textFooterDescription);
        }
        // Turns the numeric id into its package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
