/*
 * Abstract binding for a product card with an image pager, tabs, badge chips and text, keeping
 * each view in a public final field for subclasses and view holders. The constructor only stores
 * the twelve views and tells ViewDataBinding that no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProductTabsBinding extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();

    public final AppCompatImageView bookmark;

    /** The bookmark icon, which marks the product as wishlisted, under its wishlist name. */
    public AppCompatImageView getWishlistIcon() {
        return bookmark;
    }
    public final MaterialTextView brand;
    public final Chip chipOne;
    public final MaterialTextView name;
    public final MaterialTextView price;
    public final TabLayout tabs;
    public final Chip chipTwo;
    public final Chip topBadge;
    public final MaterialTextView discount;
    public final ChipGroup bottomBadgeRow;
    public final ViewPager2 viewPager;
    public final ChipGroup topBadgeRow;

    public ProductTabsBinding(Object bindingComponent, View root, AppCompatImageView bookmark
        , MaterialTextView brand
        , Chip chipOne
        , MaterialTextView name
        , MaterialTextView price
        , TabLayout tabLayout
        , Chip chipTwo
        , Chip chipThree
        , MaterialTextView textPercentageValue
        , ChipGroup viewBottomBadges
        , ViewPager2 viewPager
        , ChipGroup viewTags
        ) {
        // The root field initializer runs after this call returns, so getRoot() already has the
        // view passed here.
        super(bindingComponent, root, defaultIndex);
        this.bookmark = bookmark;
        this.brand = brand;
        this.chipOne = chipOne;
        this.name = name;
        this.price = price;
        // Several fields are renamed from their parameters: tabLayout to tabs, chipThree to
        // topBadge, textPercentageValue to discount, viewBottomBadges to bottomBadgeRow and
        // viewTags to topBadgeRow.
        this.tabs = tabLayout;
        this.chipTwo = chipTwo;
        this.topBadge = chipThree;
        this.discount = textPercentageValue;
        this.bottomBadgeRow = viewBottomBadges;
        this.viewPager = viewPager;
        this.topBadgeRow = viewTags;
    }

    /**
     * Zero, passed above as the local field count.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }
}
