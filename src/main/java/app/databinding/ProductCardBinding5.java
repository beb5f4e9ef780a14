/*
 * Binds the product card layout item_nhp_special_carousel_similar_product_in_list: mapBindings
 * finds five views by id and the constructor passes them to InfoCardBaseBinding. The binding has
 * no variables, so executeBindings only clears the dirty flags that invalidateAll sets. inflate
 * and bind are the public ways in, and both go through the library's default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class ProductCardBinding5 extends InfoCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_content, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.brand, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.price, 5);
    }

    public ProductCardBinding5(@NonNull View root) {
        // The 6 must be at least one more than the highest slot in sViewsWithIds (5).
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, ProductCardBinding5.sViewsWithIds));
    }

    private ProductCardBinding5(View root, Object[] objArray) {
        // Six slots: the root and five mapped views at ids 1 to 5.
        // The base takes brand, card content, image, name and price. That differs from slot order:
        // slots 3, 1, 2, 4, 5.
        super(null, root, ((MaterialTextView)objArray[3]), ((ConstraintLayout)objArray[1]), ((AppCompatImageView)objArray[2]), ((MaterialTextView)objArray[4]), ((MaterialTextView)objArray[5]));
        ((ConstraintLayout)objArray[0]).setTag(null);
        // Tags the root with this binding so the library can hand it back for the same view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses bit 2 where some sibling bindings use 1; with no bound variables, only zero
            // versus nonzero matters to hasPendingBindings and executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ProductCardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parses the layout and returns the binding the library creates for it.
        return ViewDataBinding.<ProductCardBinding5>inflateInternal(inflater, R.layout.item_nhp_special_carousel_similar_product_in_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductCardBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductCardBinding5 bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ProductCardBinding5) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_special_carousel_similar_product_in_list);
    }
}
