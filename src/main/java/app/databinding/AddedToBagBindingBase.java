/*
 * Keeps the mini-bag sheet's views and its two nested include bindings as final public fields,
 * assigned once by the constructor from what the subclass resolves. It passes 0 observable fields
 * to ViewDataBinding, so these references are the only state it holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AddedToBagBindingBase extends ViewDataBinding {
    /**
     * Nested binding for the quantity include; it is null when the inflated view has no such
     * include.
     */
    public final ViewQuantityBinding quantitySelector;
    public final MaterialTextView addedMessageText;
    public final MaterialButton continueButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView productImage;
    public final ViewSizeBinding sizeSelector;
    public final MaterialButton goToBagButton;
    public final ProgressBar progressBar;
    public final MaterialTextView priceText;
    public final MaterialTextView nameText;
    public final MaterialTextView brandText;

    /**
     * The parameter order differs from the field order and must match the subclass call exactly.
     * Four parameters are MaterialTextView and two are MaterialButton, so swapping two of them
     * would still compile and only misplace views at run time.
     */
    public AddedToBagBindingBase(Object view, View view2, MaterialTextView addedMessageText, MaterialTextView brandText, MaterialButton continueButton, MaterialButton goToBagButton, AppCompatImageButton closeButton, AppCompatImageView productImage, MaterialTextView nameText, MaterialTextView priceText, ProgressBar progressBar, ViewQuantityBinding quantitySelector, ViewSizeBinding sizeSelector) {
        // The component comes first (null from the subclass) and the root view second; 0 is the
        // number of observable fields watched.
        super(view, view2, 0);
        this.addedMessageText = addedMessageText;
        this.brandText = brandText;
        this.continueButton = continueButton;
        this.goToBagButton = goToBagButton;
        this.closeButton = closeButton;
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.quantitySelector = quantitySelector;
        this.sizeSelector = sizeSelector;
    }
}
