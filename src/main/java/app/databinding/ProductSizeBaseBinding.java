/*
 * Holds a product size row's check icon, price, size and stock text views as final fields set once
 * by the constructor. It has no dirty flag or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProductSizeBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatImageView icCheck;
    public final MaterialTextView price;
    public final MaterialTextView size;
    public final MaterialTextView stockAvailability;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ProductSizeBaseBinding(Object _bindingComponent, View _root, AppCompatImageView icCheck,
            MaterialTextView price, MaterialTextView size, MaterialTextView stockAvailability) {
        // The 0 declares no local observable fields, the same value LOCAL_FIELD_COUNT holds.
        super(_bindingComponent, _root, 0);
        this.icCheck = icCheck;
        this.price = price;
        this.size = size;
        this.stockAvailability = stockAvailability;
    }
}
