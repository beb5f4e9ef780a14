/*
 * Holds every view a product-detail screen exposes, as final public fields filled once by the
 * single constructor. The constructor takes the binding component, the root and then forty-two
 * views in a fixed order. The class adds no binding logic of its own: subclasses supply the mapped
 * views and implement the rebind methods that ViewDataBinding leaves abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.utils.ExpandableHeaderBody;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {

    /**
     * aboutProduct, authenticityPromise and shippingReturn are the three ExpandableHeaderBody
     * sections. The first two open the constructor's view arguments, while shippingReturn comes
     * much later, right after shareButton.
     */
    public final ExpandableHeaderBody aboutProduct;
    public final ExpandableHeaderBody authenticityPromise;
    public final MaterialTextView brand;
    /**
     * The chips are declared and passed as one, three, two. A caller listing them in numeric order
     * would swap chipTwo and chipThree, and the compiler cannot catch this because all three share
     * the Chip type.
     */
    public final Chip chipOne;
    public final Chip chipThree;
    public final Chip chipTwo;
    public final ConstraintLayout constraintPreOrder;
    public final MaterialButton ctaButton;
    public final ConstraintLayout deliveryPromises;
    public final ConstraintLayout gatewayConstraint;
    public final MaterialTextView productDetailsHeading;
    /**
     * horizontalDivider and verticalDivider are typed as plain View, so only View methods are
     * reachable without a cast.
     */
    public final View horizontalDivider;
    public final AppCompatImageView deliveryPromiseIcon;
    public final AppCompatImageView preLovedInfoIcon;
    public final AppCompatImageButton wishListButton;
    public final AppCompatImageButton leftIconButton;
    public final RecyclerView recommendations;
    public final MaterialTextView productName;
    public final ConstraintLayout nonReturnConstraint;
    public final MaterialTextView nonReturnText;
    public final MaterialTextView preLovedTag;
    public final MaterialTextView preOrder;
    public final MaterialTextView preOrderLearnMore;
    public final MaterialTextView preOrderText;
    public final MaterialTextView price;
    /**
     * Filled from the constructor's progressAddToBag argument, which comes just before
     * progressBar. Both are ProgressBar, so swapping them compiles.
     */
    public final ProgressBar addToBagProgress;
    public final ProgressBar progressBar;
    public final AppCompatImageButton shareButton;
    public final ExpandableHeaderBody shippingReturn;
    public final MaterialTextView tabbyText;
    public final AppCompatImageView tabbyInfoIcon;
    public final TabLayout tabs;
    public final MaterialTextView tamaraText;
    public final AppCompatImageView tamaraInfoIcon;
    public final MaterialTextView earnPoints;
    public final MaterialTextView taxAndDuties;
    public final MaterialTextView deliveryPromiseText;
    /**
     * Set from the dividerVertical argument. The two mask views and imagePager likewise take
     * differently named arguments (viewMaskTabby, viewMaskTamara, viewPager), so match by
     * position, not by name.
     */
    public final View verticalDivider;
    public final View tabbyMask;
    public final View tamaraMask;
    public final ViewPager2 imagePager;
    public final ChipGroup viewTags;


    /**
     * All arguments are positional and many share a type; for example, there are over a dozen
     * MaterialTextView parameters, so a swap between two of them still compiles. Each argument is
     * assigned to exactly one field without null checks, so a view missing from the layout leaves
     * its field null.
     */
    public ProductDetailBaseBinding(
            Object _bindingComponent,
            View root, ExpandableHeaderBody aboutProduct,
            ExpandableHeaderBody authenticityPromise,
            MaterialTextView brand,
            Chip chipOne, Chip chipThree, Chip chipTwo,
            ConstraintLayout constraintPreOrder, MaterialButton ctaButton,
            ConstraintLayout deliveryPromises,
            ConstraintLayout gatewayConstraint,
            MaterialTextView productDetailsHeading,
            View horizontalDivider,
            AppCompatImageView deliveryPromiseIcon,
            AppCompatImageView preLovedInfoIcon,
            AppCompatImageButton wishListButton, AppCompatImageButton leftIconButton,
            RecyclerView recommendations, MaterialTextView productName,
            ConstraintLayout nonReturnConstraint, MaterialTextView nonReturnText,
            MaterialTextView preLovedTag, MaterialTextView preOrder, MaterialTextView preOrderLearnMore, MaterialTextView preOrderText, MaterialTextView price,
            ProgressBar progressAddToBag, ProgressBar progressBar, AppCompatImageButton shareButton, ExpandableHeaderBody shippingReturn,
            MaterialTextView tabbyText, AppCompatImageView tabbyInfoIcon,
            TabLayout tabs,
            MaterialTextView tamaraText, AppCompatImageView tamaraInfoIcon,
            MaterialTextView earnPoints,
            MaterialTextView taxAndDuties,
            MaterialTextView deliveryPromiseText,
            View dividerVertical,
            View viewMaskTabby,
            View viewMaskTamara,
            ViewPager2 viewPager,
            ChipGroup viewTags) {
        // The 0 is the count of observed local fields: this base tracks no observable objects.
        super(_bindingComponent, root, 0);
        // Assignments run only after super returns, so every field is still null while
        // ViewDataBinding's constructor runs.
        this.aboutProduct = aboutProduct;
        this.authenticityPromise = authenticityPromise;
        this.brand = brand;
        this.chipOne = chipOne;
        this.chipThree = chipThree;
        this.chipTwo = chipTwo;
        this.constraintPreOrder = constraintPreOrder;
        this.ctaButton = ctaButton;
        this.deliveryPromises = deliveryPromises;
        this.gatewayConstraint = gatewayConstraint;
        this.productDetailsHeading = productDetailsHeading;
        this.horizontalDivider = horizontalDivider;
        this.deliveryPromiseIcon = deliveryPromiseIcon;
        this.preLovedInfoIcon = preLovedInfoIcon;
        this.wishListButton = wishListButton;
        this.leftIconButton = leftIconButton;
        this.recommendations = recommendations;
        this.productName = productName;
        this.nonReturnConstraint = nonReturnConstraint;
        this.nonReturnText = nonReturnText;
        this.preLovedTag = preLovedTag;
        this.preOrder = preOrder;
        this.preOrderLearnMore = preOrderLearnMore;
        this.preOrderText = preOrderText;
        this.price = price;
        this.addToBagProgress = progressAddToBag;
        this.progressBar = progressBar;
        this.shareButton = shareButton;
        this.shippingReturn = shippingReturn;
        this.tabbyText = tabbyText;
        this.tabbyInfoIcon = tabbyInfoIcon;
        this.tabs = tabs;
        this.tamaraText = tamaraText;
        this.tamaraInfoIcon = tamaraInfoIcon;
        this.earnPoints = earnPoints;
        this.taxAndDuties = taxAndDuties;
        this.deliveryPromiseText = deliveryPromiseText;
        this.verticalDivider = dividerVertical;
        this.tabbyMask = viewMaskTabby;
        this.tamaraMask = viewMaskTamara;
        this.imagePager = viewPager;
        this.viewTags = viewTags;
    }
}
