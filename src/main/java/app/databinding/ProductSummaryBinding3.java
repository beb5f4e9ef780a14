/*
 * Binds the search product item layout: it passes the image, brand, name and price views to
 * ProductSummaryBindingBase, keeps the root ConstraintLayout as rootLayout, and its one bound
 * expression sets that root's background to R.color.white. Construction maps 7 slots, clears the
 * root's tag, registers on the root view and invalidates. executeBindings then snapshots and
 * clears mDirtyFlags and repaints only when bit 0x1 or 0x2 was set. The static inflate and bind
 * methods use the default binding component with R.layout.nhp_item_product_in_search.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ProductSummaryBinding3 extends ProductSummaryBindingBase {

    /**
     * Index 0 is the root; the six IDs here fill indexes 1 to 6 of the array mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_icon, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.brand, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.empty_space, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ProductSummaryBinding3(View rootView) {
        // 7 slots: the root in 0 and the six IDs in 1 to 6.
        this(rootView, mapBindings(null, rootView, 7, null, sViewsWithIds));
    }
    private ProductSummaryBinding3(View root, Object[] bindings) {
        // The base constructor takes the binding component last, so the trailing null is the
        // component, not a view.
        super(root,
                (AppCompatImageView) bindings[2], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[5],
                null
                );
        // Slot 0 is the root ConstraintLayout. It is kept as rootLayout because executeBindings
        // repaints it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once the views are mapped; the binding itself is stored under
        // R.id.dataBinding on the next line.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 & 0x3 is non-zero, so the next executeBindings sets the white background.
            mDirtyFlags = 0x2L;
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
        // Stays 0 unless the mask matches, and is then used only under the same test.
        int colorPrimary = 0;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a later invalidateAll sets fresh bits
            // and schedules another pass.
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= 0x4L;
            // Resolved against the root's context, so a theme-dependent white follows that view.
            colorPrimary = getColorFromResource(this.rootLayout, R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A new ColorDrawable is built on each pass whose mask matches.
            this.rootLayout.setBackground(new ColorDrawable(colorPrimary));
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

    @NonNull
    public static ProductSummaryBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the inflater uses the parent to build layout
        // params but does not add the view.
        return ViewDataBinding.<ProductSummaryBinding3>inflateInternal(inflater, R.layout.nhp_item_product_in_search, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductSummaryBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSummaryBinding3 bind(@NonNull View view) {
        // Binds an already inflated view; the cast assumes the binding built for this layout ID is
        // a ProductSummaryBinding3.
        return (ProductSummaryBinding3) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nhp_item_product_in_search);
    }
}
