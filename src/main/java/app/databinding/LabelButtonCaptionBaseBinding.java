/*
 * Abstract data binding that holds a button between a leading and a trailing text view. The
 * constructor assigns all three fields once and tells the base class that no observable fields are
 * tracked.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LabelButtonCaptionBaseBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final MaterialTextView leadingText;

    public final MaterialTextView trailingText;

    public LabelButtonCaptionBaseBinding(Object bindingComponent, View root, MaterialTextView leadingText, MaterialButton actionButton, MaterialTextView trailingText) {
        super(bindingComponent, root, 0);
        this.leadingText = leadingText;
        this.actionButton = actionButton;
        this.trailingText = trailingText;
    }
}
