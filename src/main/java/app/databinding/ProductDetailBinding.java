/*
 * Maps the product-detail layout into a 48-slot array and passes forty-two of those slots to the
 * base constructor, in ProductDetailBaseBinding's parameter order. After tagging the root with
 * this binding, it marks itself dirty. executeBindings only clears that flag, since no variable or
 * observable field drives any view, so the object serves for reaching the views through its
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import com.levelshoes.R;

public final class ProductDetailBinding extends ProductDetailBaseBinding {

    /**
     * Keys are view ids and values are slot indices 1–47; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll replaces the initial -1
     * with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.viewPager, 1);
        viewIdMap.put(R.id.left_icon_pdp, 2);
        viewIdMap.put(R.id.imageWishList, 3);
        viewIdMap.put(R.id.share_icon, 4);
        viewIdMap.put(R.id.view_tags, 5);
        viewIdMap.put(R.id.chip_one, 6);
        viewIdMap.put(R.id.chip_two, 7);
        viewIdMap.put(R.id.chip_three, 8);
        viewIdMap.put(R.id.tabs, 9);
        viewIdMap.put(R.id.brand, 10);
        viewIdMap.put(R.id.imagePreLovedInfo, 11);
        viewIdMap.put(R.id.name, 12);
        viewIdMap.put(R.id.price, 13);
        viewIdMap.put(R.id.textTaxAndDuties, 14);
        viewIdMap.put(R.id.non_return_constraint, 15);
        viewIdMap.put(R.id.non_return_text, 16);
        viewIdMap.put(R.id.condition_text, 17);
        viewIdMap.put(R.id.delivery_promises, 18);
        viewIdMap.put(R.id.pre_loved_tag, 19);
        viewIdMap.put(R.id.icon_delivery_promise, 20);
        viewIdMap.put(R.id.txt_delivery_promise, 21);
        viewIdMap.put(R.id.constraintPreOrder, 22);
        viewIdMap.put(R.id.pre_order, 23);
        viewIdMap.put(R.id.pre_order_text, 24);
        viewIdMap.put(R.id.pre_order_learn_more, 25);
        viewIdMap.put(R.id.gateway_constraint, 26);
        viewIdMap.put(R.id.pay_in_interest_txt, 27);
        viewIdMap.put(R.id.hor_divider, 28);
        viewIdMap.put(R.id.tabby, 29);
        viewIdMap.put(R.id.tabby_info, 30);
        viewIdMap.put(R.id.ver_divider, 31);
        viewIdMap.put(R.id.tamara, 32);
        viewIdMap.put(R.id.tamara_info, 33);
        viewIdMap.put(R.id.view_mask_tabby, 34);
        viewIdMap.put(R.id.view_mask_tamara, 35);
        viewIdMap.put(R.id.textMuseEarnPoints, 36);
        viewIdMap.put(R.id.arrow_down, 37);
        viewIdMap.put(R.id.divider, 38);
        viewIdMap.put(R.id.heading_product_details, 39);
        viewIdMap.put(R.id.divider_heading_product_details, 40);
        viewIdMap.put(R.id.about_product, 41);
        viewIdMap.put(R.id.authenticity_promise, 42);
        viewIdMap.put(R.id.shipping_return, 43);
        viewIdMap.put(R.id.listPdpRecommendations, 44);
        viewIdMap.put(R.id.cta_button_pdp, 45);
        viewIdMap.put(R.id.progressAddToBag, 46);
        viewIdMap.put(R.id.progress_bar, 47);
    }

    public ProductDetailBinding(final View root) {
        // 48 is slot 0 for the root plus the highest index 47, progress_bar; a smaller count would
        // leave no room for the top indices.
        this(root, ViewDataBinding.mapBindings(null, root, 48, null, viewIdMap));
    }

    private ProductDetailBinding(View root, Object[] bindings) {
        // Arguments follow the base signature, not slot order. The chips go in as bindings[6],
        // [8], [7], that is chip_one, chip_three, chip_two, which matches chipOne, chipThree,
        // chipTwo. bindings[46] precedes bindings[47] for the two progress bars. Each cast must
        // match the view class in the layout, or construction throws ClassCastException.
        super(null, root, (ExpandableHeaderBody) bindings[41], (ExpandableHeaderBody) bindings[42],
                (MaterialTextView) bindings[10], (Chip) bindings[6], (Chip) bindings[8],
                (Chip) bindings[7], (ConstraintLayout) bindings[22],
                (MaterialButton) bindings[45], (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[26],
                (MaterialTextView) bindings[39],
                (View) bindings[28],
                (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[11],
                (AppCompatImageButton) bindings[3],
                (AppCompatImageButton) bindings[2],
                (RecyclerView) bindings[44], (MaterialTextView) bindings[12],
                (ConstraintLayout) bindings[15],
                (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[19],
                (MaterialTextView) bindings[23],
                (MaterialTextView) bindings[25],
                (MaterialTextView) bindings[24],
                (MaterialTextView) bindings[13],
                (ProgressBar) bindings[46],
                (ProgressBar) bindings[47],
                (AppCompatImageButton) bindings[4],
                (ExpandableHeaderBody) bindings[43],
                (MaterialTextView) bindings[29],
                (AppCompatImageView) bindings[30],
                (TabLayout) bindings[9],
                (MaterialTextView) bindings[32],
                (AppCompatImageView) bindings[33],
                (MaterialTextView) bindings[36],
                (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[21],
                (View) bindings[31],
                (View) bindings[34],
                (View) bindings[35],
                (ViewPager2) bindings[1], (ChipGroup) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under this key lets DataBindingUtil.getBinding find it again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll calls requestRebind, which schedules a pass that ends in executeBindings
        // instead of running it right away.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view reads the flags, so a rebind here only resets the dirty state and makes
        // hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so a flag set by invalidateAll on another
            // thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces any earlier bits; with only one flag in use, nothing is lost by
            // this.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value, so no id is reported as
        // unknown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever marks this binding dirty.
        return false;
    }
}
