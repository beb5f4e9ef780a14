/*
 * Gives callers typed references to the views of the e-gift-card layout. These include a back
 * image, a scrolling form with logo, message text, gift-card values, recipient and sender views,
 * an add-to-bag button, a progress bar, and a nested binding for the error view. inflate builds
 * the tree from R.layout.fragment_e_gift_card and hands its root to bind. The root itself is used
 * as coordinatorLayout without a lookup. bind resolves the remaining children in a fixed order and
 * returns an immutable binding, or throws naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.garnelia.levelshoes.ui.cydero.views.GiftCardValuesView;
import com.garnelia.levelshoes.ui.cydero.views.RecipientView;
import com.garnelia.levelshoes.ui.cydero.views.SenderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_e_gift_card.
 */
public final class FragmentEGiftCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; it refers to the same object as coordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Not searched for: bind casts the root itself into this field, so it and rootView are one
     * view.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final GiftCardValuesView values;

    @NonNull
    public final ConstraintLayout recipientContainer;

    @NonNull
    public final RecipientView recipientView;

    @NonNull
    public final SenderView senderView;

    @NonNull
    public final MaterialButton buttonAddToBag;

    @NonNull
    public final CustomProgressBarView progressBar;

    /**
     * A nested binding wrapping the view with id viewError. The checks on that view's own children
     * happen in ViewErrorBinding.bind, not in this class.
     */
    @NonNull
    public final ViewErrorBinding viewError;

    /**
     * Parameter order must match bind's call. Several pairs share a type (formLayout,
     * contentLayout and recipientContainer, or imageBack and logo), so a swap compiles but crosses
     * the fields.
     */
    private FragmentEGiftCardBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout formLayout, @NonNull AppCompatImageView imageBack, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView logo, @NonNull MaterialTextView messageText, @NonNull GiftCardValuesView values, @NonNull ConstraintLayout recipientContainer, @NonNull RecipientView recipientView, @NonNull SenderView senderView, @NonNull MaterialButton buttonAddToBag, @NonNull CustomProgressBarView progressBar, @NonNull ViewErrorBinding viewError) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.formLayout = formLayout;
        this.imageBack = imageBack;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.logo = logo;
        this.messageText = messageText;
        this.values = values;
        this.recipientContainer = recipientContainer;
        this.recipientView = recipientView;
        this.senderView = senderView;
        this.buttonAddToBag = buttonAddToBag;
        this.progressBar = progressBar;
        this.viewError = viewError;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root, which bind needs;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_e_gift_card, parent, false);
        if (attachToParent) {
            // Used only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEGiftCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id is assigned but not looked up, so it can never be the one reported. The cast
            // throws ClassCastException, not the missing-view exception, if the root is not a
            // CoordinatorLayout.
            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.formLayout;
            // From here each lookup stops at the first null. For example, with formLayout present
            // but imageBack absent, the throw reports R.id.imageBack.
            ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }

            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.messageText;
            MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.values;
            GiftCardValuesView values = ViewBindings.findChildViewById(rootView, id);
            if (values == null) {
                break missingId;
            }

            id = R.id.recipientContainer;
            ConstraintLayout recipientContainer = ViewBindings.findChildViewById(rootView, id);
            if (recipientContainer == null) {
                break missingId;
            }

            id = R.id.recipientView;
            RecipientView recipientView = ViewBindings.findChildViewById(rootView, id);
            if (recipientView == null) {
                break missingId;
            }

            id = R.id.senderView;
            SenderView senderView = ViewBindings.findChildViewById(rootView, id);
            if (senderView == null) {
                break missingId;
            }

            id = R.id.buttonAddToBag;
            MaterialButton buttonAddToBag = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddToBag == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CustomProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.viewError;
            // Found as a plain View, so this step checks only that a view with this id exists; its
            // type and children are left to ViewErrorBinding.bind.
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);

            // rootView is passed twice, once as the root and once as coordinatorLayout, so both
            // fields hold the same object.
            return new FragmentEGiftCardBinding((CoordinatorLayout) rootView, coordinatorLayout, formLayout, imageBack, scrollView, contentLayout, logo, messageText, values, recipientContainer, recipientView, senderView, buttonAddToBag, progressBar, viewError);
        }
        // The id left from the failed lookup becomes a package:id/entry name in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
