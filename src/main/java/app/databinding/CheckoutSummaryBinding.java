/*
 * Holds the views of several screen layouts, all rooted in a ConstraintLayout, in one shared set
 * of ten slots. Each of the six constructors fills every slot, but with different widget types, so
 * most fields are typed View or Object and nothing records which constructor ran. The getters
 * expose the slots under screen-specific names, and several share a field: getTabLayout and
 * getImageView both return headerView, and getCategoryList and getItemsList both return
 * recyclerView. Callers must cast each result to the type their own constructor stored there.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

/**
 * It extends no binding class and has no inflate or bind method, so an instance exists only
 * through one of its constructors.
 */
public final class CheckoutSummaryBinding {
    /**
     * The only slot with the same type in every constructor, so getRootLayout needs no cast.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public final View headerView;
    /**
     * Typed Object because the first constructor stores a nested ViewBinding here; every other
     * constructor stores a RecyclerView.
     */
    public final Object recyclerView;
    /**
     * Holds a TextSizeBinding, image view, image button, radio button, ConstraintLayout or
     * RecyclerView, depending on the constructor.
     */
    public final Object contentView;
    /**
     * Holds an image view, text view, nested ViewBinding, Space or TextInputEditText, depending on
     * the constructor.
     */
    public final Object titleView;
    public final MaterialTextView titleText;
    /**
     * A text view in most forms, a ConstraintLayout in the third constructor and a ProgressBar in
     * the last two.
     */
    public final View footerView;
    public final View actionView;
    /**
     * A text view in the first four constructors and a CustomToolbar in the last two.
     */
    public final View closeButton;
    public final View divider;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    // The names the clickable search screen gives the slots of its form (the last constructor)
    public Object getTabLayout() {
        // headerView is a TabLayout only in the third and last constructors; in the others it is a
        // checkbox, a Group or an image view, so a cast to TabLayout fails there.
        return headerView;
    }

    public Object getCategoryList() {
        return recyclerView;
    }

    public Object getResultsList() {
        return contentView;
    }

    public Object getSearchInputLayout() {
        // actionView is a TextInputLayout only in the last constructor and a text view in all the
        // others.
        return actionView;
    }

    // The names the Muse benefit details screen gives the slots of its form (the ProgressBar one)
    public View getProgressView() {
        // footerView is a ProgressBar in the fifth and sixth constructors.
        return footerView;
    }

    public View getToolbarView() {
        // closeButton is a CustomToolbar only in the fifth and sixth constructors; the View return
        // type leaves the cast to the caller.
        return closeButton;
    }

    public View getImageView() {
        // The same field as getTabLayout; it is an image view only in the fourth and fifth
        // constructors.
        return headerView;
    }

    public Object getHeadingView() {
        // Returns divider, a View field, as Object; it is a text view in the second and fifth
        // constructors.
        return divider;
    }

    public Object getShortDescriptionView() {
        // titleView is a text view in the second and fifth constructors.
        return titleView;
    }

    public MaterialTextView getDescriptionText() {
        // titleText is a MaterialTextView in every constructor, so this getter needs no cast.
        return titleText;
    }

    public Object getItemsList() {
        // The same field as getCategoryList; it is a RecyclerView in every constructor but the
        // first.
        return recyclerView;
    }

    /**
     * In this form headerView is a checkbox, recyclerView holds a nested view binding and
     * contentView holds a TextSizeBinding. None of them is a list.
     */
    public CheckoutSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatCheckBox headerView, @NonNull ViewBinding recyclerView, @NonNull TextSizeBinding contentView, @NonNull AppCompatImageView titleView, @NonNull MaterialTextView titleText, @NonNull MaterialTextView footerView, @NonNull MaterialTextView actionView, @NonNull MaterialTextView closeButton, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.titleText = titleText;
        this.footerView = footerView;
        this.actionView = actionView;
        this.closeButton = closeButton;
        this.divider = divider;
    }

    /**
     * The parameter order differs from the first constructor: contentView comes before
     * recyclerView, titleText before titleView, and divider before actionView. Positional
     * arguments must therefore follow this signature. Here headerView is a ConstraintLayout Group.
     */
    public CheckoutSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group headerView, @NonNull AppCompatImageView contentView, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView titleText, @NonNull MaterialTextView titleView, @NonNull MaterialTextView footerView, @NonNull MaterialTextView divider, @NonNull MaterialTextView actionView, @NonNull MaterialTextView closeButton) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.titleView = titleView;
        this.footerView = footerView;
        this.divider = divider;
        this.actionView = actionView;
        this.closeButton = closeButton;
    }

    /**
     * In this form titleView holds a nested view binding, footerView a ConstraintLayout and
     * headerView a TabLayout. contentView is an image button.
     */
    public CheckoutSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageButton contentView, @NonNull ViewBinding titleView, @NonNull ConstraintLayout footerView, @NonNull RecyclerView recyclerView, @NonNull TabLayout headerView, @NonNull MaterialTextView titleText, @NonNull MaterialTextView actionView, @NonNull MaterialTextView closeButton, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.titleText = titleText;
        this.actionView = actionView;
        this.closeButton = closeButton;
        this.divider = divider;
    }

    /**
     * The fourth form: headerView is an image view, contentView a radio button and titleView a
     * Space, while footerView, actionView and closeButton are text views.
     */
    public CheckoutSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView headerView, @NonNull MaterialRadioButton contentView, @NonNull RecyclerView recyclerView, @NonNull Space titleView, @NonNull MaterialTextView titleText, @NonNull MaterialTextView footerView, @NonNull MaterialTextView actionView, @NonNull MaterialTextView closeButton, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.titleText = titleText;
        this.footerView = footerView;
        this.actionView = actionView;
        this.closeButton = closeButton;
        this.divider = divider;
    }

    /**
     * The form the progress-screen getters describe: headerView is an image view, footerView a
     * ProgressBar, closeButton a CustomToolbar and divider a text view.
     */
    public CheckoutSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView headerView, @NonNull ConstraintLayout contentView, @NonNull ProgressBar footerView, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView titleText, @NonNull MaterialTextView titleView, @NonNull MaterialTextView divider, @NonNull MaterialTextView actionView, @NonNull CustomToolbar closeButton) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.titleView = titleView;
        this.divider = divider;
        this.actionView = actionView;
        this.closeButton = closeButton;
    }

    /**
     * headerView is a TabLayout, recyclerView and contentView are both RecyclerViews, titleView is
     * a TextInputEditText and actionView a TextInputLayout; footerView is again a ProgressBar.
     */
    public CheckoutSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull TabLayout headerView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView contentView, @NonNull TextInputEditText titleView, @NonNull ProgressBar footerView, @NonNull View divider, @NonNull MaterialTextView titleText, @NonNull TextInputLayout actionView, @NonNull CustomToolbar closeButton) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.divider = divider;
        this.titleText = titleText;
        this.actionView = actionView;
        this.closeButton = closeButton;
    }
}
