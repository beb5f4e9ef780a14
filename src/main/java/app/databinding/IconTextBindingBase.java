/*
 * Keeps an icon and two text views as final fields, set once by a subclass through the
 * constructor, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBindingBase extends ViewDataBinding {
    /**
     * Zero observable local fields for ViewDataBinding.
     */
    public static final int sBindingFlags = 0;

    public final AppCompatImageView iconImage;

    public final MaterialTextView titleText;

    public final MaterialTextView descriptionText;

    public IconTextBindingBase(Object component, View root, AppCompatImageView iconImage, MaterialTextView titleText, MaterialTextView descriptionText) {
        super(component, root, sBindingFlags);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
