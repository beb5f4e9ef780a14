/*
 * Binds the shopping bag layout: the toolbar, help icon, coordinator and scroll containers,
 * voucher, store credit, muse and summary views, an empty state, a checkout card and the loading
 * views. inflate passes the new tree to bind, which looks up seventeen children in field order and
 * throws for the first one missing. One child, layoutSignIn, is wrapped in its own binding rather
 * than stored as a view. None of the fields change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnelia.levelshoes.ui.bag.views.empty.ShoppingBagEmptyView;
import com.garnelia.levelshoes.ui.bag.views.footer.FooterView;
import com.garnelia.levelshoes.ui.bag.views.muse.MuseView;
import com.garnelia.levelshoes.ui.bag.views.securecheckout.SecureCheckoutView;
import com.garnelia.levelshoes.ui.bag.views.storecredit.StoreCreditView;
import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherView;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.google.android.material.card.MaterialCardView;
import com.levelshoes.R;

/**
 * Binding of fragment_shopping_bag: the bag screen, its sections and the sticky checkout bar.
 */
public final class FragmentShoppingBagBinding implements ViewBinding {
    /**
     * Layout root. bind's cast requires a ConstraintLayout at the top of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final AppCompatImageView imageNeedHelp;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * A nested binding made from the layoutSignIn view, rather than the view itself.
     */
    @NonNull
    public final ViewSignInBannerBinding layoutSignIn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final VoucherView voucherView;

    @NonNull
    public final StoreCreditView storeCreditView;

    @NonNull
    public final MuseView museView;

    @NonNull
    public final RecyclerView recyclerOrderSummary;

    /**
     * secureCheckoutView and stickySecureCheckoutView share a type but come from different ids, so
     * they are two separate views in the tree.
     */
    @NonNull
    public final SecureCheckoutView secureCheckoutView;

    @NonNull
    public final FooterView footerView;

    @NonNull
    public final ShoppingBagEmptyView emptyView;

    @NonNull
    public final MaterialCardView checkoutCard;

    @NonNull
    public final SecureCheckoutView stickySecureCheckoutView;

    @NonNull
    public final View viewLoading;

    @NonNull
    public final CustomProgressBarView progressBarCustom;

    /**
     * Private. bind is its only caller and supplies the arguments only after every lookup has
     * succeeded.
     */
    private FragmentShoppingBagBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull AppCompatImageView imageNeedHelp, @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView nestedScrollView, @NonNull ViewSignInBannerBinding layoutSignIn, @NonNull RecyclerView recyclerView, @NonNull VoucherView voucherView, @NonNull StoreCreditView storeCreditView, @NonNull MuseView museView, @NonNull RecyclerView recyclerOrderSummary, @NonNull SecureCheckoutView secureCheckoutView, @NonNull FooterView footerView, @NonNull ShoppingBagEmptyView emptyView, @NonNull MaterialCardView checkoutCard, @NonNull SecureCheckoutView stickySecureCheckoutView, @NonNull View viewLoading, @NonNull CustomProgressBarView progressBarCustom) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imageNeedHelp = imageNeedHelp;
        this.coordinatorLayout = coordinatorLayout;
        this.nestedScrollView = nestedScrollView;
        this.layoutSignIn = layoutSignIn;
        this.recyclerView = recyclerView;
        this.voucherView = voucherView;
        this.storeCreditView = storeCreditView;
        this.museView = museView;
        this.recyclerOrderSummary = recyclerOrderSummary;
        this.secureCheckoutView = secureCheckoutView;
        this.footerView = footerView;
        this.emptyView = emptyView;
        this.checkoutCard = checkoutCard;
        this.stickySecureCheckoutView = stickySecureCheckoutView;
        this.viewLoading = viewLoading;
        this.progressBarCustom = progressBarCustom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShoppingBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShoppingBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root, which bind needs. Attaching
        // is done below.
        View root = inflater.inflate(R.layout.fragment_shopping_bag, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShoppingBagBinding bind(@NonNull View rootView) {
        // Holds the id being checked so the failure after the labelled block can name it.
        int id;
        missingId: {
            id = R.id.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.imageNeedHelp;
            AppCompatImageView imageNeedHelp = ViewBindings.findChildViewById(rootView, id);
            if (imageNeedHelp == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.layoutSignIn;
            // Found as a plain View first so the null check can run before the nested binding is
            // built.
            View layoutSignInView = ViewBindings.findChildViewById(rootView, id);
            if (layoutSignInView == null) {
                break missingId;
            }
            // Reached only once the layoutSignIn view exists. The remaining lookups wait until the
            // banner's own bind returns.
            ViewSignInBannerBinding layoutSignIn = ViewSignInBannerBinding.bind(layoutSignInView);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.voucherView;
            VoucherView voucherView = ViewBindings.findChildViewById(rootView, id);
            if (voucherView == null) {
                break missingId;
            }

            id = R.id.storeCreditView;
            StoreCreditView storeCreditView = ViewBindings.findChildViewById(rootView, id);
            if (storeCreditView == null) {
                break missingId;
            }

            id = R.id.museView;
            MuseView museView = ViewBindings.findChildViewById(rootView, id);
            if (museView == null) {
                break missingId;
            }

            id = R.id.recyclerOrderSummary;
            RecyclerView recyclerOrderSummary = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOrderSummary == null) {
                break missingId;
            }

            id = R.id.secureCheckoutView;
            SecureCheckoutView secureCheckoutView = ViewBindings.findChildViewById(rootView, id);
            if (secureCheckoutView == null) {
                break missingId;
            }

            id = R.id.footerView;
            FooterView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            ShoppingBagEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.checkoutCard;
            MaterialCardView checkoutCard = ViewBindings.findChildViewById(rootView, id);
            if (checkoutCard == null) {
                break missingId;
            }

            id = R.id.stickySecureCheckoutView;
            SecureCheckoutView stickySecureCheckoutView = ViewBindings.findChildViewById(rootView, id);
            if (stickySecureCheckoutView == null) {
                break missingId;
            }

            // viewLoading and progressBarCustom are both required, so a layout without either one
            // fails here even if every view above was found.
            id = R.id.viewLoading;
            View viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            id = R.id.progressBarCustom;
            CustomProgressBarView progressBarCustom = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCustom == null) {
                break missingId;
            }

            // Arguments are passed in the same order the lookups ran, which matches the
            // constructor's parameter list.
            return new FragmentShoppingBagBinding((ConstraintLayout) rootView, toolbar, imageNeedHelp, coordinatorLayout, nestedScrollView, layoutSignIn, recyclerView, voucherView, storeCreditView, museView, recyclerOrderSummary, secureCheckoutView, footerView, emptyView, checkoutCard, stickySecureCheckoutView, viewLoading, progressBarCustom);
        }
        // For example, if emptyView is missing, id holds R.id.emptyView here. The four lookups
        // after it never run, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
