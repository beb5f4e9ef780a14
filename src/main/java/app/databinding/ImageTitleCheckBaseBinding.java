/*
 * Abstract data binding that holds a check icon, an image and a title text view, each set once by
 * the constructor. Its static inflate() builds a binding for the plp_search_item_filters_selection
 * layout through the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTitleCheckBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final AppCompatImageView checkIcon;

    public final AppCompatImageView imageView;

    public final MaterialTextView titleText;

    public ImageTitleCheckBaseBinding(Object bindingComponent, View root, AppCompatImageView checkIcon, AppCompatImageView imageView, MaterialTextView titleText) {
        // Passing 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.checkIcon = checkIcon;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public static ImageTitleCheckBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is typed as this abstract class. Which concrete subclass comes back is
        // decided by the library's mapping for the layout, not here.
        return androidx.databinding.ViewDataBinding.<ImageTitleCheckBaseBinding>inflateInternal(inflater, com.levelshoes.R.layout.plp_search_item_filters_selection, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
