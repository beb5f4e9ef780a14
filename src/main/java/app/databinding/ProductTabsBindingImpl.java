/*
 * Concrete binding for the product card with tabs. It maps the layout into sixteen slots and hands
 * twelve of them to ProductTabsBinding. It then clears the binding tags on the slot-0 container
 * and the ViewPager2, tags the root and requests a rebind. Its only view update is the ViewPager2
 * background, which executeBindings() sets to R.color.white whenever bit 0x4 or 0x8 is pending.
 * invalidateAll() sets 0x8, so every rebind it requests repaints the pager.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class ProductTabsBindingImpl extends ProductTabsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 2 to 15; slots 0 and 1 are absent and come from binding tags, slot 1
        // being the ViewPager2.
        sViewsWithIds.put(R.id.card_content, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.view_tags, 4);
        sViewsWithIds.put(R.id.chip_one, 5);
        sViewsWithIds.put(R.id.chip_two, 6);
        sViewsWithIds.put(R.id.chip_three, 7);
        sViewsWithIds.put(R.id.bookmark, 8);
        sViewsWithIds.put(R.id.brand, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.textPercentageValue, 12);
        sViewsWithIds.put(R.id.viewBottomBadges, 13);
        sViewsWithIds.put(R.id.textBottomBadgeOneValue, 14);
        sViewsWithIds.put(R.id.textBottomBadgeTwoValue, 15);
    }

    /**
     * -1 & 0xc is 0xc, but the constructor's invalidateAll() replaces it with 8 before any pass.
     */
    public long mDirtyFlags = -1L;

    public ProductTabsBindingImpl(View view) {
        // Sixteen slots cover indices 0 to 15.
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private ProductTabsBindingImpl(View root, Object[] bindings) {
        // The chipTwo parameter receives slot 14 (textBottomBadgeOneValue) and chipThree receives
        // slot 15 (textBottomBadgeTwoValue), while chipOne gets slot 5 (chip_one).
        super(null, root, (AppCompatImageView) bindings[8]
            , (MaterialTextView) bindings[9]
            , (Chip) bindings[5]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[11]
            , (TabLayout) bindings[3]
            , (Chip) bindings[14]
            , (Chip) bindings[15]
            , (MaterialTextView) bindings[12]
            , (ChipGroup) bindings[13]
            , (ViewPager2) bindings[1]
            , (ChipGroup) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.viewPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 & 0xc = 8, so the next executeBindings() paints the ViewPager2 background.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then updates views from the local copy, so an
     * invalidateAll() during the update stays pending for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewPaintColorRes = 0;
        // Only bits 0x4 and 0x8 count here. For example, 8 & 0xc = 8 paints, while 2 & 0xc = 0
        // would skip both the color lookup and the setBackground call.
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= 0x10L;
            }

            viewPaintColorRes = ViewDataBinding.getColorFromResource(viewPager, R.color.white);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.viewPager.setBackground(new ColorDrawable(viewPaintColorRes));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
