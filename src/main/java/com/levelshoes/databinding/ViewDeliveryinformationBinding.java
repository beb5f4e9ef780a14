/*
 * Binds the delivery information layout: a title, an address text, a ConstraintLayout with the id
 * constraintNote, a note title and a note text. inflate builds the tree and passes its top view to
 * bind. bind requires all five views by id and casts the top view to ConstraintLayout. The first
 * missing view stops the lookups, and bind throws NullPointerException naming it.
 */
package com.levelshoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_deliveryinformation.
 */
public final class ViewDeliveryinformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final MaterialTextView textAddress;

    /**
     * Bound as a ViewGroup, so this one reference can show or hide its whole subtree.
     */
    @NonNull
    public final ConstraintLayout constraintNote;

    @NonNull
    public final MaterialTextView textNoteTitle;

    @NonNull
    public final MaterialTextView textNote;

    /**
     * Private, and only reached from bind after all five lookups have returned views.
     */
    private ViewDeliveryinformationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textAddress, @NonNull ConstraintLayout constraintNote, @NonNull MaterialTextView textNoteTitle, @NonNull MaterialTextView textNote) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textAddress = textAddress;
        this.constraintNote = constraintNote;
        this.textNoteTitle = textNoteTitle;
        this.textNote = textNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeliveryinformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout_ attributes are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDeliveryinformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so root stays the layout's top
        // view, which bind casts. attachToParent set to true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_deliveryinformation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeliveryinformationBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so a break leaves it naming the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textAddress;
            MaterialTextView textAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            // constraintNote is a ConstraintLayout found by id, separate from the root that bind
            // casts at the end.
            id = R.id.constraintNote;
            ConstraintLayout constraintNote = ViewBindings.findChildViewById(rootView, id);
            if (constraintNote == null) {
                break missingId;
            }

            id = R.id.textNoteTitle;
            MaterialTextView textNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (textNoteTitle == null) {
                break missingId;
            }

            id = R.id.textNote;
            MaterialTextView textNote = ViewBindings.findChildViewById(rootView, id);
            if (textNote == null) {
                break missingId;
            }

            return new ViewDeliveryinformationBinding((ConstraintLayout) rootView, textTitle, textAddress, constraintNote, textNoteTitle, textNote);
        }
        // For example, if textNoteTitle is absent, id is R.id.textNoteTitle here, and textNote is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
