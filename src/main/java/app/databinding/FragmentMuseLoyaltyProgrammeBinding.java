/*
 * Wraps the inflated OTP verification layout in a holder whose fields point at its toolbar, code
 * field, resend and phone-number texts and a loading view. Callers get one through inflate or
 * bind, and inflate always ends in bind. bind looks up each required child by id in a fixed order
 * and fails fast with the first missing id. The fields never change after construction, while
 * getProgressBar searches the tree again on each call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.garnelia.levelshoes.ui.muse.custom.CustomOtpView;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_muse_loyalty_programme. The Muse OTP verification screen.
 */
public final class FragmentMuseLoyaltyProgrammeBinding implements ViewBinding {
    /**
     * The inflated layout root. bind casts it to ConstraintLayout, so a layout with another root
     * type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final CustomOtpView actionIcon;

    @NonNull
    public final MaterialTextView textResendCodeExpires;

    /**
     * Taken from textResendCode. secondaryText comes from textMobileNumber and tertiaryText from
     * textChangeNumber.
     */
    @NonNull
    public final MaterialTextView primaryText;

    @NonNull
    public final MaterialTextView secondaryText;

    @NonNull
    public final MaterialTextView tertiaryText;

    /**
     * The view with id viewLoading.
     */
    @NonNull
    public final View extraView;

    private FragmentMuseLoyaltyProgrammeBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull CustomOtpView actionIcon, @NonNull MaterialTextView textResendCodeExpires, @NonNull MaterialTextView primaryText, @NonNull MaterialTextView secondaryText, @NonNull MaterialTextView tertiaryText, @NonNull View extraView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.actionIcon = actionIcon;
        this.textResendCodeExpires = textResendCodeExpires;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.extraView = extraView;
    }

    /** The code field, under the name the OTP watcher uses. */
    @NonNull
    public CustomOtpView getOtpView() {
        return actionIcon;
    }

    /** The spinner shown while a code is being verified. */
    @Nullable
    public ProgressBar getProgressBar() {
        // The progress bar is not among the views bind requires. It is looked up on every call and
        // returns null when no progressBar child exists, rather than throwing.
        return ViewBindings.findChildViewById(rootView, R.id.progressBar);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMuseLoyaltyProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMuseLoyaltyProgrammeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root, which bind
        // needs, instead of the parent. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_muse_loyalty_programme, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView, so callers must
        // pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMuseLoyaltyProgrammeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that when a break leaves the labelled block
        // it still names the view that was missing.
        int id;
        // Each failed lookup breaks out of this block to the throw below, and only reaching the
        // end of the block builds a binding. For example, if toolbar and otpView are found but
        // textResendCodeExpires is not, id still holds R.id.textResendCodeExpires when the error
        // message is made.
        missingId: {
            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.otpView;
            CustomOtpView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.textResendCodeExpires;
            MaterialTextView textResendCodeExpires = ViewBindings.findChildViewById(rootView, id);
            if (textResendCodeExpires == null) {
                break missingId;
            }

            id = R.id.textResendCode;
            MaterialTextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.textMobileNumber;
            MaterialTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.textChangeNumber;
            MaterialTextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryText == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            View extraView = ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
                break missingId;
            }

            return new FragmentMuseLoyaltyProgrammeBinding((ConstraintLayout) rootView, toolbar, actionIcon, textResendCodeExpires, primaryText, secondaryText, tertiaryText, extraView);
        }
        // Turns the numeric id into its full resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
