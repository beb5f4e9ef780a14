/*
 * Binds one product row of item_nhp_vertical_product_list_items. mapBindings fills seven slots;
 * the name view goes to SingleTextBinding, and the serial number, image, brand, price and root are
 * kept as fields here. Unlike the plain bindings, its executeBindings does real work: whenever
 * invalidateAll has marked the binding dirty, it paints the root's background with the white color
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class ProductRowBinding extends SingleTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    public final MaterialTextView serialNumber;
    public final AppCompatImageView productImage;
    public final MaterialTextView brand;
    public final MaterialTextView price;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serial_number, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.brand, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.empty_space, 6);
    }

    public ProductRowBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, ProductRowBinding.sViewsWithIds));
    }

    private ProductRowBinding(View root, Object[] objArray) {
        // The (Object) cast selects SingleTextBinding's (View, MaterialTextView, Object)
        // constructor. With a bare null, the (Object, View, MaterialTextView) overload would also
        // match, and the call would not compile as ambiguous.
        super(root, ((MaterialTextView)objArray[4]), (Object) null);
        // Seven slots: the root plus six mapped views at 1 to 6.
        // Only the name view is handed to the base binding; the row's other views are kept here.
        this.brand = (MaterialTextView)objArray[3];
        View emptySpace = (View)objArray[6];
        this.price = (MaterialTextView)objArray[5];
        this.productImage = (AppCompatImageView)objArray[2];
        this.serialNumber = (MaterialTextView)objArray[1];
        this.mboundView0 = (ConstraintLayout)objArray[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int v2;
        synchronized(this) {
            // Reads and clears the flags under the lock, then does the view work outside it. An
            // invalidateAll that arrives during the work therefore sets the flags again and
            // schedules another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Worked case: after invalidateAll the flags are 2, and 2 & 3 is 2, so the color is read
        // and set; with flags 0, nothing is read or set.
        if((j & 3) != 0) {
            if((j & 3) != 0L) {
                j |= 4;
            }
            v2 = ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white);
        }
        else {
            // When no masked bit is set, the later check is false as well, so this 0 never becomes
            // a background.
            v2 = 0;
        }
        if((j & 3) != 0) {
            this.mboundView0.setBackground(new ColorDrawable(v2));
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
    public static ProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductRowBinding>inflateInternal(inflater, R.layout.item_nhp_vertical_product_list_items, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductRowBinding bind(@NonNull View view) {
        return (ProductRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_vertical_product_list_items);
    }
}
