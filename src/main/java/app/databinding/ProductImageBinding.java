package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * One holder shared by two layouts; variant names the layout it was made for. Variant 29 is
 * item_layout_product_image (only image is set); the reasons form is item_reasons (selectionImage,
 * textValue and divider are set, image is null).
 */
public final class ProductImageBinding {
    public final int variant;
    @NonNull
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final AppCompatImageView selectionImage;
    /**
     * The reason row's check image under the name the reason click handler uses; the same view as
     * selectionImage.
     */
    public final AppCompatImageView selectedIndicator;
    public final MaterialTextView textValue;
    public final View divider;

    public ProductImageBinding(int variant, @NonNull ConstraintLayout root, @NonNull AppCompatImageView image) {
        this.variant = variant;
        this.root = root;
        this.image = image;
        this.selectionImage = null;
        this.selectedIndicator = null;
        this.textValue = null;
        this.divider = null;
    }

    public ProductImageBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView selectionImage, @NonNull MaterialTextView textValue, @NonNull View divider, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = null;
        this.selectionImage = selectionImage;
        this.selectedIndicator = selectionImage;
        this.textValue = textValue;
        this.divider = divider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
