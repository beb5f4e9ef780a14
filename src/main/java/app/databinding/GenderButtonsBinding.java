/*
 * Holds the women, men and kids buttons for the view_gender_selection layout. A subclass finds the
 * three buttons and passes them in, and inflate() builds a binding from that layout id with the
 * default binding component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class GenderButtonsBinding extends ViewDataBinding {

    public static final int emptyFlags = 0;
    public final MaterialButton womenButton;
    public final MaterialButton menButton;
    public final MaterialButton kidsButton;

    public GenderButtonsBinding(Object bindingComponent, View root, MaterialButton womenButton, MaterialButton menButton, MaterialButton kidsButton) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.womenButton = womenButton;
        this.menButton = menButton;
        this.kidsButton = kidsButton;
    }

    public static GenderButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to GenderButtonsBinding whatever concrete binding class the layout
        // resolves to.
        return ViewDataBinding.<GenderButtonsBinding>inflateInternal(inflater, com.levelshoes.R.layout.view_gender_selection, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
