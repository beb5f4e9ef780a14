/*
 * Abstract data binding for a card with a container, an image, and brand, label and price text
 * views. The constructor sets each one once as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class InfoCardBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ConstraintLayout container;

    public final AppCompatImageView image;

    public final MaterialTextView price;

    public final MaterialTextView label;

    public final MaterialTextView brand;

    /**
     * Parameter order differs from field order. label and price are both
     * MaterialTextView, so swapping them still compiles.
     */
    public InfoCardBaseBinding(Object bindingComponent, View root, MaterialTextView brand, ConstraintLayout container, AppCompatImageView image,
                               MaterialTextView label, MaterialTextView price) {
        // Passing 0 tells the base class that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.brand = brand;
        this.container = container;
        this.image = image;
        this.label = label;
        this.price = price;
    }
}
