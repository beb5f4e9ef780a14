/*
 * Base binding that stores one size text view for subclasses such as SizeSelectorItemBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SizeItemBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final MaterialTextView sizeText;

    /**
     * The name parameter is stored as sizeText.
     */
    public SizeItemBinding(Object bindingComponent, @NonNull View root, @NonNull MaterialTextView name) {
        super(bindingComponent, root, 0);
        this.sizeText = name;
    }
}
