/*
 * Keeps an order row's status, date, type, number, item count and price text views and its image
 * as final public fields, assigned once in the constructor. The root field is initialised after
 * the superclass constructor has stored the root view, so it holds the same view getRoot returns.
 * No observable fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBindingBase extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();
    public static final int defaultFlags = 0;
    public final MaterialTextView statusText;
    public final AppCompatImageView imageView;
    public final MaterialTextView itemCountText;
    public final MaterialTextView totalPriceText;
    public final MaterialTextView dateText;
    public final MaterialTextView orderTypeText;
    public final MaterialTextView orderNumberText;

    /**
     * Fields are filled in parameter position order: status, image, item count, total price, date,
     * order type, then order number.
     */
    public OrderItemBindingBase(Object view, View view2, MaterialTextView semanticNewsView, AppCompatImageView imageView2, MaterialTextView semanticNewsView2, MaterialTextView designMenuItemView, MaterialTextView designMenuItemView2, MaterialTextView designMenuItemView3, MaterialTextView designMenuItemView4) {
        super(view, view2, 0);
        this.statusText = semanticNewsView;
        this.imageView = imageView2;
        this.itemCountText = semanticNewsView2;
        this.totalPriceText = designMenuItemView;
        this.dateText = designMenuItemView2;
        this.orderTypeText = designMenuItemView3;
        this.orderNumberText = designMenuItemView4;
    }
}
