/*
 * Gives callers typed references to the Muse layout's views, plus two nested bindings for the
 * user-details and credits sections. inflate builds the tree from R.layout.fragment_muse and
 * passes its root to bind. bind resolves eleven children in a fixed order, wrapping the two
 * sections with their own bind methods, and either constructs the binding or throws naming the
 * first absent id. Four fields are second references to views already held under other names, so a
 * change made through either name acts on one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of fragment_muse: the Muse member screen with the member's details and credits, the
 * tier tabs, the text below them and the tier's menu. The landing handler reaches the same views
 * under its own names: loader is progressBar, subtitleText is tierTabLayout, primaryText is
 * textBelowTier and actionIcon is recyclerViewTierMenu; secondaryText and tertiaryText hold the
 * page's title and description.
 */
public final class FragmentMuseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout layoutTopView;

    @NonNull
    public final ViewMuseUserDetailsBinding viewMuseUserDetails;

    @NonNull
    public final ViewMuseCreditsBinding viewMuseCredits;

    @NonNull
    public final TabLayout tierTabLayout;

    @NonNull
    public final MaterialTextView textBelowTier;

    @NonNull
    public final RecyclerView recyclerViewTierMenu;

    /**
     * Same object as progressBar; it is assigned from the same constructor argument.
     */
    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TabLayout subtitleText;

    /**
     * Same object as textBelowTier.
     */
    @NonNull
    public final MaterialTextView primaryText;

    /**
     * Filled from the view with id textMuseTitle; the mapping comes only from argument position in
     * bind's constructor call.
     */
    @NonNull
    public final MaterialTextView secondaryText;

    /**
     * Filled from the view with id textMuseDescription, again by argument position.
     */
    @NonNull
    public final MaterialTextView tertiaryText;

    @NonNull
    public final RecyclerView actionIcon;

    /**
     * Parameter order must match bind's call. secondaryText, tertiaryText and textBelowTier are
     * all MaterialTextView, so reordering them compiles but swaps which view each field holds.
     */
    private FragmentMuseBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull ProgressBar progressBar, @NonNull LinearLayout layoutTopView, @NonNull ViewMuseUserDetailsBinding viewMuseUserDetails, @NonNull ViewMuseCreditsBinding viewMuseCredits, @NonNull MaterialTextView secondaryText, @NonNull MaterialTextView tertiaryText, @NonNull TabLayout tierTabLayout, @NonNull MaterialTextView textBelowTier, @NonNull RecyclerView recyclerViewTierMenu) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.layoutTopView = layoutTopView;
        this.viewMuseUserDetails = viewMuseUserDetails;
        this.viewMuseCredits = viewMuseCredits;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.tierTabLayout = tierTabLayout;
        this.textBelowTier = textBelowTier;
        this.recyclerViewTierMenu = recyclerViewTierMenu;
        // These four assignments add no views of their own. They store the constructor's
        // progressBar, tierTabLayout, textBelowTier and recyclerViewTierMenu arguments under a
        // second name each.
        this.loader = progressBar;
        this.subtitleText = tierTabLayout;
        this.primaryText = textBelowTier;
        this.actionIcon = recyclerViewTierMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMuseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's root; attaching is left to
        // addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_muse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMuseBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break it names the absent view.
        int id;
        // Lookups stop at the first null. For example, with everything up to viewMuseCredits
        // present but textMuseTitle absent, the throw reports R.id.textMuseTitle, and the tab
        // layout and menu are never searched.
        missingId: {
            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.layoutTopView;
            LinearLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopView == null) {
                break missingId;
            }

            id = R.id.viewMuseUserDetails;
            // Found as a plain View and wrapped by ViewMuseUserDetailsBinding.bind, so this method
            // checks only that the id exists; checks on the section's inner views belong to that
            // bind.
            View viewMuseUserDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewMuseUserDetails == null) {
                break missingId;
            }
            ViewMuseUserDetailsBinding binding_viewMuseUserDetails = ViewMuseUserDetailsBinding.bind(viewMuseUserDetails);

            id = R.id.viewMuseCredits;
            // Handled the same way as the user-details section, through
            // ViewMuseCreditsBinding.bind.
            View viewMuseCredits = ViewBindings.findChildViewById(rootView, id);
            if (viewMuseCredits == null) {
                break missingId;
            }
            ViewMuseCreditsBinding binding_viewMuseCredits = ViewMuseCreditsBinding.bind(viewMuseCredits);

            id = R.id.textMuseTitle;
            MaterialTextView textMuseTitle = ViewBindings.findChildViewById(rootView, id);
            if (textMuseTitle == null) {
                break missingId;
            }

            id = R.id.textMuseDescription;
            MaterialTextView textMuseDescription = ViewBindings.findChildViewById(rootView, id);
            if (textMuseDescription == null) {
                break missingId;
            }

            id = R.id.tierTabLayout;
            TabLayout tierTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tierTabLayout == null) {
                break missingId;
            }

            id = R.id.textBelowTier;
            MaterialTextView textBelowTier = ViewBindings.findChildViewById(rootView, id);
            if (textBelowTier == null) {
                break missingId;
            }

            id = R.id.recyclerViewTierMenu;
            RecyclerView recyclerViewTierMenu = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTierMenu == null) {
                break missingId;
            }

            // textMuseTitle and textMuseDescription are passed in the secondaryText and
            // tertiaryText positions. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new FragmentMuseBinding((ConstraintLayout) rootView, toolbar, progressBar, layoutTopView, binding_viewMuseUserDetails, binding_viewMuseCredits, textMuseTitle, textMuseDescription, tierTabLayout, textBelowTier, recyclerViewTierMenu);
        }
        // Converts the id left from the failed lookup into its package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
