/*
 * Holds typed references to the views of the fragment_check_out_add_credit_card layout, so callers
 * reach them without repeated id lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each required child by id, wraps the view at viewExpiryDate in a
 * nested CreditCardFormBinding, and passes everything to the private constructor. Every field is
 * final and set once there, so an instance never changes which views it points at. If any required
 * view is absent, bind throws instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_check_out_add_credit_card.
 */
public final class FragmentCheckOutAddCreditCardBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
     * root to ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final MaterialTextView textSubtitle;

    @NonNull
    public final AppCompatImageView imageVisa;

    @NonNull
    public final AppCompatImageView imageMastercard;

    @NonNull
    public final AppCompatImageView imageAmex;

    @NonNull
    public final TextInputLayout inputCardNumber;

    @NonNull
    public final TextInputLayout inputNameOnCard;

    /**
     * Unlike the other fields this is a binding rather than a view, so the expiry-date widgets are
     * reached through its own fields.
     */
    @NonNull
    public final CreditCardFormBinding viewExpiryDate;

    @NonNull
    public final ConstraintLayout layoutAddress;

    @NonNull
    public final MaterialTextView textAddress;

    @NonNull
    public final MaterialButton buttonChangeAddress;

    @NonNull
    public final MaterialButton buttonSubmit;

    private FragmentCheckOutAddCreditCardBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textSubtitle, @NonNull AppCompatImageView imageVisa, @NonNull AppCompatImageView imageMastercard, @NonNull AppCompatImageView imageAmex, @NonNull TextInputLayout inputCardNumber, @NonNull TextInputLayout inputNameOnCard, @NonNull CreditCardFormBinding viewExpiryDate, @NonNull ConstraintLayout layoutAddress, @NonNull MaterialTextView textAddress, @NonNull MaterialButton buttonChangeAddress, @NonNull MaterialButton buttonSubmit) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.imageVisa = imageVisa;
        this.imageMastercard = imageMastercard;
        this.imageAmex = imageAmex;
        this.inputCardNumber = inputCardNumber;
        this.inputNameOnCard = inputNameOnCard;
        this.viewExpiryDate = viewExpiryDate;
        this.layoutAddress = layoutAddress;
        this.textAddress = textAddress;
        this.buttonChangeAddress = buttonChangeAddress;
        this.buttonSubmit = buttonSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so LayoutInflater ignores the root's layout_
     * attributes until the view is added to a container.
     */
    @NonNull
    public static FragmentCheckOutAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckOutAddCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because inflate would otherwise
        // return the parent instead of the layout's root, and bind needs the root. Passing the
        // parent still lets LayoutInflater build matching layout params. A true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_check_out_add_credit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckOutAddCreditCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed, which the error message names.
        int id;
        // Each step sets id before searching, and a null result breaks straight to the throw
        // below. For example, if the toolbar is found but textTitle is not, id stays at
        // R.id.textTitle and the message names that resource. When several views are missing, only
        // the first one in this order is reported.
        missingId: {
            id = R.id.toolbar;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing matches. Its generic result is cast at this assignment, so
            // a view with this id but another class throws ClassCastException instead of breaking.
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textSubtitle;
            MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.imageVisa;
            AppCompatImageView imageVisa = ViewBindings.findChildViewById(rootView, id);
            if (imageVisa == null) {
                break missingId;
            }

            id = R.id.imageMastercard;
            AppCompatImageView imageMastercard = ViewBindings.findChildViewById(rootView, id);
            if (imageMastercard == null) {
                break missingId;
            }

            id = R.id.imageAmex;
            AppCompatImageView imageAmex = ViewBindings.findChildViewById(rootView, id);
            if (imageAmex == null) {
                break missingId;
            }

            id = R.id.inputCardNumber;
            TextInputLayout inputCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputCardNumber == null) {
                break missingId;
            }

            id = R.id.inputNameOnCard;
            TextInputLayout inputNameOnCard = ViewBindings.findChildViewById(rootView, id);
            if (inputNameOnCard == null) {
                break missingId;
            }

            id = R.id.viewExpiryDate;
            View viewExpiryDateView = ViewBindings.findChildViewById(rootView, id);
            if (viewExpiryDateView == null) {
                break missingId;
            }
            // Nothing here catches an exception from the nested bind, so a problem inside the
            // expiry-date layout surfaces from this call.
            CreditCardFormBinding viewExpiryDate = CreditCardFormBinding.bind(viewExpiryDateView);

            id = R.id.layoutAddress;
            ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.textAddress;
            MaterialTextView textAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            id = R.id.buttonChangeAddress;
            MaterialButton buttonChangeAddress = ViewBindings.findChildViewById(rootView, id);
            if (buttonChangeAddress == null) {
                break missingId;
            }

            id = R.id.buttonSubmit;
            MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root class
            // throws ClassCastException here.
            return new FragmentCheckOutAddCreditCardBinding((ConstraintLayout) rootView, toolbar, textTitle, textSubtitle, imageVisa, imageMastercard, imageAmex, inputCardNumber, inputNameOnCard, viewExpiryDate, layoutAddress, textAddress, buttonChangeAddress, buttonSubmit);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, so the message names the view as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
