/*
 * Collects the views of one order line so code can fill the delivery heading and date, product
 * image, brand, name, price, gift mark, availability, status and non-returnable note without
 * looking them up. The size and quantity rows are nested layouts, held as their own bindings.
 * inflate creates the layout and hands its root to bind, which finds each child by id and throws
 * NullPointerException when one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * One line of an order on the order details screen (item_order_details).
 */
public final class ItemOrderDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialTextView deliveryHeading;
    public final MaterialTextView deliveryDate;
    public final AppCompatImageView productImage;
    public final MaterialTextView brand;
    public final MaterialTextView name;
    public final MaterialTextView price;
    public final LayoutViewSizeBinding layoutViewSize;
    public final LayoutViewQuantityBinding layoutViewQuantity;
    public final AppCompatImageView gift;
    public final MaterialTextView textAvailability;
    public final MaterialTextView textProductStatusValue;
    public final MaterialTextView textItemNonReturnable;

    /**
     * Takes the views already found by bind; the constructor itself checks nothing.
     */
    public ItemOrderDetailsBinding(ConstraintLayout rootLayout, MaterialTextView deliveryHeading, MaterialTextView deliveryDate, AppCompatImageView productImage, MaterialTextView brand, MaterialTextView name, MaterialTextView price, LayoutViewSizeBinding layoutViewSize, LayoutViewQuantityBinding layoutViewQuantity, AppCompatImageView gift, MaterialTextView textAvailability, MaterialTextView textProductStatusValue, MaterialTextView textItemNonReturnable) {
        this.rootLayout = rootLayout;
        this.deliveryHeading = deliveryHeading;
        this.deliveryDate = deliveryDate;
        this.productImage = productImage;
        this.brand = brand;
        this.name = name;
        this.price = price;
        this.layoutViewSize = layoutViewSize;
        this.layoutViewQuantity = layoutViewQuantity;
        this.gift = gift;
        this.textAvailability = textAvailability;
        this.textProductStatusValue = textProductStatusValue;
        this.textItemNonReturnable = textItemNonReturnable;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ItemOrderDetailsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params, and
        // keeps the returned view as the layout's own root, which bind needs; the view is added to
        // the parent afterwards if asked.
        View root = inflater.inflate(R.layout.item_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first id the view does not hold.
     */
    public static ItemOrderDetailsBinding bind(View view) {
        // The order of this array is fixed by the constructor call below: views[i] is cast by its
        // position, so views[6] must be layout_view_size and views[7] layout_view_quantity.
        // Inserting an id means shifting every later index there.
        int[] ids = {R.id.delivery_heading, R.id.delivery_date, R.id.product_image, R.id.brand, R.id.name, R.id.price,
                R.id.layout_view_size, R.id.layout_view_quantity, R.id.gift, R.id.text_availability,
                R.id.text_product_status_value, R.id.text_item_non_returnable};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The message names the resource, so a layout missing text_availability stops the
                // loop at index 9 and reports that id's full name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself is cast to ConstraintLayout, so bind expects the layout's top element to
        // be one; the two nested rows are bound by their own classes, which check their children
        // in turn.
        return new ItemOrderDetailsBinding((ConstraintLayout) view, (MaterialTextView) views[0], (MaterialTextView) views[1],
                (AppCompatImageView) views[2], (MaterialTextView) views[3], (MaterialTextView) views[4], (MaterialTextView) views[5],
                LayoutViewSizeBinding.bind(views[6]), LayoutViewQuantityBinding.bind(views[7]), (AppCompatImageView) views[8],
                (MaterialTextView) views[9], (MaterialTextView) views[10], (MaterialTextView) views[11]);
    }
}
