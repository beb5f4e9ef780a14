/*
 * Holds the title, icon, three chips inside a chip layout, a product image, a label and a price
 * view of one filter chips layout, stored as a subclass passes them. It inflates nothing itself
 * and tracks no observable fields; subclasses supply the views and the binding behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

public abstract class FilterChipsBaseBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;

    public final MaterialTextView titleText;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout chipLayout;

    /**
     * The three chips are kept as separate fields rather than a list, so their order is fixed by
     * the constructor arguments.
     */
    public final Chip chipOne;

    public final Chip chipTwo;

    public final Chip chipThree;

    public final AppCompatImageView image;

    public final MaterialTextView labelText;

    public final MaterialTextView price;
    /**
     * chipOne, chipTwo and chipThree share the Chip type, and iconImage and image share
     * AppCompatImageView, so swapped arguments compile silently and bind the wrong view. Keep this
     * order in every subclass.
     */
    public FilterChipsBaseBinding(Object parentBinding, View view, MaterialTextView titleText, AppCompatImageView
                                  iconImage,
                                  ConstraintLayout chipLayout, Chip chipOne, Chip chipTwo, Chip chipThree,
                                  AppCompatImageView image,
                                  MaterialTextView labelText, MaterialTextView price) {
        // Zero local fields: no observable objects are registered for change tracking.
        super(parentBinding, view, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.chipLayout = chipLayout;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.image = image;
        this.labelText = labelText;
        this.price = price;
    }

}
