/*
 * Abstract data-binding base for a phone-number form that keeps the country-code dropdown, its
 * title, the number input layout and the root layout. Several getters return the same fields under
 * different names: two return numberLayout and two return countryCodeView, so callers using either
 * name get the identical view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class PhoneFormBaseBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  public final MaterialAutoCompleteTextView countryCodeView;

  public final TextInputLayout numberLayout;

  public final ConstraintLayout rootLayout;

  public final MaterialTextView titleView;

  // The same views under the names the account forms use.
  public TextInputLayout getInputMobileNumber() { return numberLayout; }
  public MaterialTextView getCountryCodeTitle() { return titleView; }
  public TextInputLayout getPhoneNumberLayout() { return numberLayout; }
  public MaterialAutoCompleteTextView getCountryCodeEditText() { return countryCodeView; }
  public MaterialAutoCompleteTextView getCountryCodeEdit() { return countryCodeView; }

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * The parameter order is dropdown, title, number layout, root, which differs from the field
   * order, so subclasses must pass views in this sequence.
   */
  public PhoneFormBaseBinding(Object component, View root
      , MaterialAutoCompleteTextView countryCodeView, MaterialTextView titleView, TextInputLayout
      numberLayout, ConstraintLayout rootLayout) {
    super(component, root, 0
    );
    this.countryCodeView = countryCodeView;
    this.titleView = titleView;
    this.numberLayout = numberLayout;
    this.rootLayout = rootLayout;
  }
}
