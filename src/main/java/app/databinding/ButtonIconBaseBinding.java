/*
 * Holds the two views of a button-with-icon layout, an action button and an icon image, as final
 * fields that the constructor sets once for subclasses to expose.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonIconBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final MaterialButton actionButton;
    public final AppCompatImageView iconImage;

    public ButtonIconBaseBinding(Object bindingComponent, View rootView,
            MaterialButton actionButton,
            AppCompatImageView iconImage) {
        // The third argument is the number of observed local fields; zero means this binding
        // tracks no observable objects.
        super(bindingComponent, rootView, 0);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
    }

}
