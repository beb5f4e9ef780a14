/*
 * Binds a product card layout, passing its brand, bookmark, chip, image, name, price and tag-group
 * views to ProductChipsBindingBase. Its only bound expression paints all three chip backgrounds
 * with R.color.whiteSmokeColor. Construction maps 11 slots, clears the chips' and root container's
 * tags, registers on the root and invalidates. Each executeBindings snapshots and clears
 * mDirtyFlags under the lock, then applies the colour only when bit 0x2 or 0x4 was set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class ProductChipCardBinding extends ProductChipsBindingBase {

    /**
     * Chip slots 1 to 3 are absent here; mapBindings finds those views by their binding tags,
     * which the constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_content, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.view_tags, 6);
        sViewsWithIds.put(R.id.btn_bookmark, 7);
        sViewsWithIds.put(R.id.brand, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.price, 10);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any rebind runs.
     */
    public long mDirtyFlags = -1L;
    public ProductChipCardBinding(View rootView) {
        // 11 slots: the root in 0, the three chips in 1 to 3 and the seven IDs above in 4 to 10.
        this(null, rootView, mapBindings(null, rootView, 11, null, sViewsWithIds));
    }
    private ProductChipCardBinding(Object bindingComponent, View root, Object[] bindings) {
        // Views reach the base fields by position: brand (8) becomes titleText, btn_bookmark (7)
        // icon, name (9) brandText, price (10) nameText and view_tags (6) tagGroup; chipOne,
        // chipTwo and chipThree come from slots 1, 3 and 2.
        super(bindingComponent, root,
                (MaterialTextView) bindings[8], (AppCompatImageView) bindings[7],
                (Chip) bindings[1], (Chip) bindings[3],
                (Chip) bindings[2], (AppCompatImageView) bindings[5],
                (MaterialTextView) bindings[9], (MaterialTextView) bindings[10],
                (ChipGroup) bindings[6]
                );
        // Clearing the binding tags leaves the chips' tags free once the views are mapped.
        this.chipOne.setTag(null);
        this.chipTwo.setTag(null);
        this.chipThree.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout root_Container = (ConstraintLayout) bindings[0];
        root_Container.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so lookups on that view find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 & 0x6 is non-zero, so the first executeBindings after construction sets all
            // three chip backgrounds.
            mDirtyFlags = 0x4L;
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

    @Override
    public final void executeBindings() {
        // The colours stay 0 unless the dirty mask matches, and are then used only under the same
        // test.
        int colorPrimary = 0;
        int colorPrimary1 = 0;
        int colorPrimary2 = 0;
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means an invalidateAll arriving later sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= 0xa8L;
            // Each colour is resolved against its own chip's context, so theme-dependent colour
            // values follow that view.
            colorPrimary = getColorFromResource(this.chipOne, R.color.whiteSmokeColor);
            colorPrimary1 = getColorFromResource(this.chipTwo, R.color.whiteSmokeColor);
            colorPrimary2 = getColorFromResource(this.chipThree, R.color.whiteSmokeColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // ColorStateList.valueOf wraps one colour for every state, so each chip keeps the same
            // background whether checked, pressed or idle.
            this.chipOne.setChipBackgroundColor(ColorStateList.valueOf(colorPrimary));
            this.chipTwo.setChipBackgroundColor(ColorStateList.valueOf(colorPrimary1));
            this.chipThree.setChipBackgroundColor(ColorStateList.valueOf(colorPrimary2));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable ID and value without storing anything, and reports it as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
