/*
 * View binding for the add-card screen: a close button, a title, a list, four card input views
 * (name, number, expiry and CVV) and the add button. inflate inflates the layout unattached and
 * passes its root to bind. bind checks the eight children in a fixed order and builds the binding
 * only when each of them is found; otherwise it throws, naming the first id that is missing.
 * Because the fields are final, the binding keeps pointing at the views found when it was made.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnelia.levelshoes.ui.common.views.CustomCreditCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_add_credit_debit_card.
 */
public final class FragmentAddCreditDebitCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton imageClose;

    /**
     * Typed as a MaterialTextView, not a toolbar widget, so only text view methods are available
     * through this field.
     */
    @NonNull
    public final MaterialTextView toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The four card fields share one type, CustomCreditCardView. Only the constructor's argument
     * order (name, number, expiry, CVV) keeps each field on its own view, because swapping two of
     * them would still compile.
     */
    @NonNull
    public final CustomCreditCardView viewCustomCreditCardName;

    @NonNull
    public final CustomCreditCardView viewCustomCreditCardNumber;

    @NonNull
    public final CustomCreditCardView viewCustomCreditCardExpiryDate;

    @NonNull
    public final CustomCreditCardView viewCustomCreditCardCvv;

    @NonNull
    public final MaterialButton buttonAddCard;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * checked.
     */
    private FragmentAddCreditDebitCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton imageClose, @NonNull MaterialTextView toolbar, @NonNull RecyclerView recyclerView, @NonNull CustomCreditCardView viewCustomCreditCardName, @NonNull CustomCreditCardView viewCustomCreditCardNumber, @NonNull CustomCreditCardView viewCustomCreditCardExpiryDate, @NonNull CustomCreditCardView viewCustomCreditCardCvv, @NonNull MaterialButton buttonAddCard) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.viewCustomCreditCardName = viewCustomCreditCardName;
        this.viewCustomCreditCardNumber = viewCustomCreditCardNumber;
        this.viewCustomCreditCardExpiryDate = viewCustomCreditCardExpiryDate;
        this.viewCustomCreditCardCvv = viewCustomCreditCardCvv;
        this.buttonAddCard = buttonAddCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddCreditDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddCreditDebitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root that bind expects; passing true
        // would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_add_credit_debit_card, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddCreditDebitCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, and the checks run in a fixed order, so only the
        // first missing view is reported. For example, if both toolbar and buttonAddCard are
        // absent, the message names only toolbar.
        missingId: {
            id = R.id.imageClose;
            // findChildViewById searches below rootView and never matches rootView itself.
            AppCompatImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialTextView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.viewCustomCreditCardName;
            // The four card views share a class, so only their distinct ids tie each field to the
            // right view.
            CustomCreditCardView viewCustomCreditCardName = ViewBindings.findChildViewById(rootView, id);
            if (viewCustomCreditCardName == null) {
                break missingId;
            }

            id = R.id.viewCustomCreditCardNumber;
            CustomCreditCardView viewCustomCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (viewCustomCreditCardNumber == null) {
                break missingId;
            }

            id = R.id.viewCustomCreditCardExpiryDate;
            CustomCreditCardView viewCustomCreditCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (viewCustomCreditCardExpiryDate == null) {
                break missingId;
            }

            id = R.id.viewCustomCreditCardCvv;
            CustomCreditCardView viewCustomCreditCardCvv = ViewBindings.findChildViewById(rootView, id);
            if (viewCustomCreditCardCvv == null) {
                break missingId;
            }

            id = R.id.buttonAddCard;
            MaterialButton buttonAddCard = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddCard == null) {
                break missingId;
            }

            // If the inflated root is not a ConstraintLayout, this cast throws a
            // ClassCastException.
            return new FragmentAddCreditDebitCardBinding((ConstraintLayout) rootView, imageClose, toolbar, recyclerView, viewCustomCreditCardName, viewCustomCreditCardNumber, viewCustomCreditCardExpiryDate, viewCustomCreditCardCvv, buttonAddCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message reads "Missing required view with ID: " followed by the package:id/name
        // form, for example ending in id/buttonAddCard.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
