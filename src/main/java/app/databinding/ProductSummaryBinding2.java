/*
 * Self-contained binding for the similar-product list item. It extends ViewDataBinding directly,
 * so one class holds the view fields, the slot mapping, the inflate and bind factories and the
 * rebind logic. Creating it from a view maps nine slots, clears the binding tags of the image and
 * the root container, tags the root and calls invalidateAll(), which sets 0x2 and requests a
 * rebind. executeBindings() then swaps the flags for 0 under the lock and, when 0x1 or 0x2 was
 * set, fills the image background with R.color.white. Callers can instead go through inflate() or
 * bind(), which route through the library with the default binding component.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_nhp_similar_product_in_list. Fields are renamed from their parameters: titleText
 * receives brand, button imageButton, container imageLayout, subtitleText name and priceText
 * price.
 */
public class ProductSummaryBinding2 extends ViewDataBinding {

    /**
     * Slot indices by view id; slots 0 and 1 are absent because mapBindings fills them from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_content, 2);
        sViewsWithIds.put(R.id.button_view_all_collection, 3);
        sViewsWithIds.put(R.id.view_tags, 4);
        sViewsWithIds.put(R.id.btn_bookmark, 5);
        sViewsWithIds.put(R.id.brand, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.price, 8);
    }

    /**
     * Passed to ViewDataBinding as the local field count, so the binding observes no fields.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public final MaterialTextView titleText;
    public final AppCompatImageButton button;

    /** The favourite button, which marks the product as wishlisted, under its wishlist name. */
    public AppCompatImageButton getWishlistIcon() {
        return button;
    }
    public final ConstraintLayout container;
    public final AppCompatImageView image;
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;

    /**
     * Holds -1 only until the constructor's invalidateAll() sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ProductSummaryBinding2(Object bindingComponent, View root, MaterialTextView brand
        , AppCompatImageButton imageButton
        , ConstraintLayout imageLayout
        , AppCompatImageView image
        , MaterialTextView name
        , MaterialTextView price
        ) {
        super(bindingComponent, root, defaultIndex);
        this.titleText = brand;
        this.button = imageButton;
        this.container = imageLayout;
        this.image = image;
        this.subtitleText = name;
        this.priceText = price;
    }

    public ProductSummaryBinding2(View rootView) {
        // Nine slots cover indices 0 to 8, and the binding component is null on this path.
        this(null, rootView, mapBindings(null, rootView, 9, null, sViewsWithIds));
    }

    private ProductSummaryBinding2(Object bindingComponent, View root, Object[] bindings) {
        // Slot 2 (card_content) becomes container and slot 1 becomes the image; the other slots
        // follow the public constructor's parameter order.
        this(bindingComponent, root,
                (MaterialTextView) bindings[6], (AppCompatImageButton) bindings[5],
                (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[7], (MaterialTextView) bindings[8]
                );
        this.image.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout root_Container = (ConstraintLayout) bindings[0];
        root_Container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static ProductSummaryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates item_nhp_similar_product_in_list and returns whatever binding
        // the library's mapper creates for that layout.
        return ViewDataBinding.<ProductSummaryBinding2>inflateInternal(inflater,
                R.layout.item_nhp_similar_product_in_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductSummaryBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductSummaryBinding2 bind(@NonNull View view) {
        // The cast throws ClassCastException if the binding the library creates for that layout is
        // of another class.
        return (ProductSummaryBinding2) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_nhp_similar_product_in_list);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 & 0x3 is non-zero, so the next executeBindings repaints the image.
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
        int uniqueSelectionBorderBoxColor = 0;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With dirtyFlags 0x2, 0x2 & 0x3 = 0x2, so the color is read. After a pass with no new
        // invalidateAll(), the flags are 0 and nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= 0x4L;
            uniqueSelectionBorderBoxColor = getColorFromResource(this.image, R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setBackground(new ColorDrawable(uniqueSelectionBorderBoxColor));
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
