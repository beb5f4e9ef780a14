/*
 * Binds the item_story_products card and, on each rebind, paints its three chips with the
 * whiteSmokeColor resource. The seven id-mapped views go to the base binding together with the
 * three chips, which fill slots 1 to 3 without ids. invalidateAll sets the flags to 2.
 * executeBindings reads and clears the flags under the lock, then applies the colors outside it.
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

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class ProductCardBinding6 extends FilterChipsBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Ids start at slot 4 because slots 1 to 3 hold the chips, which have no entry here.
        viewIdToIndex.put(R.id.card_content, 4);
        viewIdToIndex.put(R.id.image, 5);
        viewIdToIndex.put(R.id.view_tags, 6);
        viewIdToIndex.put(R.id.btn_bookmark, 7);
        viewIdToIndex.put(R.id.brand, 8);
        viewIdToIndex.put(R.id.name, 9);
        viewIdToIndex.put(R.id.price, 10);
    }

    /**
     * -1 has every bit set, so a first executeBindings would pass the (dirtyFlags & 3) tests even
     * before invalidateAll ran.
     */
    public long mDirtyFlags = -1L;

    public ProductCardBinding6(final View view) {
        // Eleven slots: root 0, chips 1 to 3, ids 4 to 10.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIdToIndex));
    }

    private ProductCardBinding6(final View view, final Object[] bindings) {
        // Base order: brand (8), bookmark (7), card content (4), the chips as slots 1, 3, 2, then
        // image (5), name (9) and price (10).
        super(null, view, (MaterialTextView) bindings[8], (AppCompatImageView) bindings[7],
                (ConstraintLayout) bindings[4], (Chip) bindings[1], (Chip) bindings[3], (Chip) bindings[2],
                (AppCompatImageView) bindings[5], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10]);

        final ChipGroup viewTags = (ChipGroup) bindings[6];

        // Clears the chips' tags once they have been located, as is done for the root below.
        chipOne.setTag(null);
        chipTwo.setTag(null);
        chipThree.setTag(null);

        final ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means an invalidateAll that arrives after this
            // point leaves a nonzero flag and queues a fresh rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int colorField1 = 0;
        int colorField2 = 0;
        int colorField3 = 0;

        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the colors are read.
        // After this pass the flags are 0, and nothing repeats until the next invalidation.
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= 84;
            }

            // getColorFromResource resolves the color against each chip's own context.
            colorField1 = ViewDataBinding.getColorFromResource(chipOne, R.color.whiteSmokeColor);
            colorField2 = ViewDataBinding.getColorFromResource(chipTwo, R.color.whiteSmokeColor);
            colorField3 = ViewDataBinding.getColorFromResource(chipThree, R.color.whiteSmokeColor);
        }

        if ((dirtyFlags & 3) != 0) {
            // ColorStateList.valueOf gives one color for every state, so a pressed or checked chip
            // keeps the same background.
            chipOne.setChipBackgroundColor(ColorStateList.valueOf(colorField1));
            chipTwo.setChipBackgroundColor(ColorStateList.valueOf(colorField2));
            chipThree.setChipBackgroundColor(ColorStateList.valueOf(colorField3));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 falls inside the mask 3 that executeBindings tests, so every full
            // invalidation reapplies the chip colors.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id; no variable feeds the chip colors.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ProductCardBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductCardBinding6>inflateInternal(inflater, R.layout.item_story_products, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductCardBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductCardBinding6 bind(@NonNull View view) {
        // Binds an existing view of the item_story_products layout.
        return (ProductCardBinding6) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_story_products);
    }
}
