package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are renamed from their parameters: titleText receives brand, button imageButton,
 * container imageLayout, subtitleText name and priceText price.
 */
public abstract class ProductSummaryBinding2 extends d1.l_2 {

    public final MaterialTextView titleText;
    public final AppCompatImageButton button;
    public final ConstraintLayout container;
    public final AppCompatImageView image;
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;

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

    /**
     * A static-block assignment keeps this out of compile-time constants, so other classes read 0
     * at runtime.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }
}
