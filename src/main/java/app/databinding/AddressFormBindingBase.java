/*
 * Keeps an address form's toolbar, four TextInputLayout fields, four text views, submit button and
 * progress bar as final public fields. The constructor assigns each of them once, so a caller must
 * supply the views in the constructor's parameter order. No observable fields are registered with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AddressFormBindingBase extends ViewDataBinding {
    public final CustomToolbar toolbar;
    public final MaterialButton submitButton;
    public final MaterialTextView subtitleText;
    public final ProgressBar progressBar;
    public final TextInputLayout secondInput;
    public final MaterialTextView titleText;
    public final TextInputLayout firstInput;
    public final MaterialTextView footerText;
    public final TextInputLayout thirdInput;
    public final TextInputLayout fourthInput;
    public final MaterialTextView messageText;

    /**
     * The four MaterialTextView arguments share one type, so only position decides the field: the
     * first fills titleText, the second subtitleText, the third messageText and the fourth
     * footerText. The four TextInputLayout arguments fill firstInput through fourthInput in order.
     */
    public AddressFormBindingBase(Object view, View view2, MaterialButton materialButton, MaterialTextView semanticNewsView, MaterialTextView designMenuItemView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, ProgressBar progressBar, MaterialTextView semanticNewsView2, CustomToolbar CustomToolbar, MaterialTextView semanticNewsView3) {
        // The component comes first and the root view second; 0 registers no observable fields.
        super(view, view2, 0);
        this.submitButton = materialButton;
        this.titleText = semanticNewsView;
        this.subtitleText = designMenuItemView;
        this.firstInput = textInputLayout;
        this.secondInput = textInputLayout2;
        this.thirdInput = textInputLayout3;
        this.fourthInput = textInputLayout4;
        this.progressBar = progressBar;
        this.messageText = semanticNewsView2;
        this.toolbar = CustomToolbar;
        this.footerText = semanticNewsView3;
    }
}
