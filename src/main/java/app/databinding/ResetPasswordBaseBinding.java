/*
 * Abstract data-binding base for the reset-password screen, holding the reset button, description
 * and label texts, email input layout, progress bar, sign-up text and toolbar. Its constructor
 * forwards a zero observable-field count to ViewDataBinding and stores each view. The parameter
 * order is button, description, label, email layout, progress bar, sign-up, toolbar, so subclasses
 * must pass views in that sequence.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

public abstract class ResetPasswordBaseBinding extends ViewDataBinding {

  public final MaterialButton resetButton;

  public final MaterialTextView descriptionView;

  public final TextInputLayout emailLayout;

  public final ProgressBar progressBar;

  public final MaterialTextView signUpView;

  public final MaterialTextView labelView;

  public final CustomToolbar toolbar;

  public ResetPasswordBaseBinding(Object component, View root
      , MaterialButton resetButton, MaterialTextView descriptionView, MaterialTextView labelView,
      TextInputLayout emailLayout, ProgressBar progressBar, MaterialTextView signUpView,
      CustomToolbar toolbar) {
    super(component, root, 0
    );
    this.resetButton = resetButton;
    this.descriptionView = descriptionView;
    this.labelView = labelView;
    this.emailLayout = emailLayout;
    this.progressBar = progressBar;
    this.signUpView = signUpView;
    this.toolbar = toolbar;
  }
}
