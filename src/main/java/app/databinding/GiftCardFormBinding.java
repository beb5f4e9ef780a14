/*
 * Holds the views of two gift-card layouts in one object, and variant records which constructor
 * built it. Variant 1 is the form made mostly of text views; variant 0 is the form with a
 * coordinator, a values view, and recipient and sender views. Shared fields are typed View,
 * TextView or Object so both forms fit, and callers check variant before casting a field to its
 * widget type. Most constructor parameters are nullable, so fields may be null in either variant.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.garnelia.levelshoes.ui.cydero.views.GiftCardValuesView;
import com.garnelia.levelshoes.ui.cydero.views.RecipientView;
import com.garnelia.levelshoes.ui.cydero.views.SenderView;


public final class GiftCardFormBinding {
    /**
     * Set to 1 by the first constructor and 0 by the second; no other value is ever assigned.
     */
    public final int variant;

    /**
     * Holds the root View in variant 1 and a ViewBinding in variant 0.
     */
    @NonNull
    public final Object bindingComponent;
    public final ConstraintLayout formLayout;
    public final AppCompatImageView logo;
    /**
     * A text view in variant 1 and a NestedScrollView in variant 0.
     */
    public final View scrollView;
    public final View progressView;
    /**
     * recipientView and senderView are text views in variant 1 and the RecipientView and
     * SenderView widgets in variant 0.
     */
    public final View recipientView;
    public final View senderView;
    /**
     * senderContainer is a text view or an image button, and recipientContainer a text view or a
     * ConstraintLayout, depending on the variant.
     */
    public final View senderContainer;
    public final View recipientContainer;
    public final MaterialTextView messageText;
    public final MaterialTextView amountText;
    public final ConstraintLayout contentLayout;
    /**
     * A MaterialTextView in variant 1 and a MaterialButton in variant 0; both are TextViews, so
     * text calls need no cast.
     */
    public final TextView titleText;
    /**
     * coordinator holds a ViewBinding or a CoordinatorLayout, and values a TextSizeBinding or a
     * GiftCardValuesView, depending on the variant.
     */
    public final Object coordinator;
    public final Object values;

    public GiftCardFormBinding(@NonNull ConstraintLayout formLayout, @NonNull MaterialTextView messageText, @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView amountText, @NonNull MaterialTextView recipientContainer, @Nullable MaterialTextView titleText, @Nullable ViewBinding coordinator, @Nullable TextSizeBinding values, @Nullable MaterialTextView senderContainer, @Nullable MaterialTextView scrollView, @Nullable AppCompatImageView logo, @Nullable MaterialTextView progressView, @Nullable MaterialTextView recipientView, @Nullable MaterialTextView senderView, @NonNull View bindingComponent) {
        this.variant = 1;
        this.formLayout = formLayout;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.amountText = amountText;
        this.recipientContainer = recipientContainer;
        this.titleText = titleText;
        this.coordinator = coordinator;
        this.values = values;
        this.senderContainer = senderContainer;
        this.scrollView = scrollView;
        this.logo = logo;
        this.progressView = progressView;
        this.recipientView = recipientView;
        this.senderView = senderView;
        this.bindingComponent = bindingComponent;
    }

    /**
     * messageText and amountText may be null here, unlike in the first constructor.
     */
    public GiftCardFormBinding(@NonNull ConstraintLayout formLayout, @NonNull MaterialButton titleText, @NonNull ConstraintLayout contentLayout, @Nullable CoordinatorLayout coordinator, @Nullable GiftCardValuesView values, @Nullable AppCompatImageView logo, @Nullable AppCompatImageButton senderContainer, @NonNull ConstraintLayout recipientContainer, @Nullable NestedScrollView scrollView, @Nullable CustomProgressBarView progressView, @Nullable RecipientView recipientView, @Nullable SenderView senderView, @Nullable MaterialTextView messageText, @Nullable MaterialTextView amountText, @NonNull ViewBinding bindingComponent) {
        this.variant = 0;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.values = values;
        this.logo = logo;
        this.senderContainer = senderContainer;
        this.recipientContainer = recipientContainer;
        this.scrollView = scrollView;
        this.progressView = progressView;
        this.recipientView = recipientView;
        this.senderView = senderView;
        this.messageText = messageText;
        this.amountText = amountText;
        this.bindingComponent = bindingComponent;
    }
}
