/*
 * Collects four text views of a member-details layout from a root view inflated elsewhere. bind
 * looks them up in a fixed order and builds the binding only when all four exist. A missing one
 * ends binding with an exception, so a caller never gets a binding with a null field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of view_muse_user_details: the Muse member's e-mail, tier, phone number and membership
 * number on the member screen.
 */
public final class ViewMuseUserDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textEmailDetail;

    @NonNull
    public final MaterialTextView textTierDetail;

    @NonNull
    public final MaterialTextView textPhoneNoDetail;

    @NonNull
    public final MaterialTextView textMembershipDetail;

    private ViewMuseUserDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textEmailDetail, @NonNull MaterialTextView textTierDetail, @NonNull MaterialTextView textPhoneNoDetail, @NonNull MaterialTextView textMembershipDetail) {
        this.rootView = rootView;
        this.textEmailDetail = textEmailDetail;
        this.textTierDetail = textTierDetail;
        this.textPhoneNoDetail = textPhoneNoDetail;
        this.textMembershipDetail = textMembershipDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMuseUserDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path. id is
        // overwritten before every lookup, so after a break it holds the id of the first absent
        // view, and the later views are not searched.
        missingId: {
            id = R.id.textEmailDetail;
            MaterialTextView textEmailDetail = ViewBindings.findChildViewById(rootView, id);
            if (textEmailDetail == null) {
                break missingId;
            }

            id = R.id.textTierDetail;
            MaterialTextView textTierDetail = ViewBindings.findChildViewById(rootView, id);
            if (textTierDetail == null) {
                break missingId;
            }

            id = R.id.textPhoneNoDetail;
            MaterialTextView textPhoneNoDetail = ViewBindings.findChildViewById(rootView, id);
            if (textPhoneNoDetail == null) {
                break missingId;
            }

            id = R.id.textMembershipDetail;
            MaterialTextView textMembershipDetail = ViewBindings.findChildViewById(rootView, id);
            if (textMembershipDetail == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the root passed to
            // bind to be a ConstraintLayout; otherwise a ClassCastException is thrown instead of
            // the missing-view error.
            return new ViewMuseUserDetailsBinding((ConstraintLayout) rootView, textEmailDetail, textTierDetail, textPhoneNoDetail, textMembershipDetail);
        }
        // getResourceName turns the numeric id into its package:type/entry text, for example
        // <package>:id/textTierDetail when only the e-mail view was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
