/*
 * Binds the phone-number input layout into SearchFieldBinding and exposes its dropdown and second
 * input layout through MobileInputBinding and two extra getters. The View constructor maps the
 * root and four ids into five slots, then passes slots 2, 1, 3 and 0 as the autocomplete, the
 * country_code layout, the mobile-number layout and the root section. It then clears the root's
 * tag, registers itself under R.id.dataBinding and calls invalidateAll(), so a binding built this
 * way starts with dirtyFlags at 1. executeBindings() only sets the flag back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class PhoneInputBinding extends SearchFieldBinding implements MobileInputBinding {
  /** The number field, as the mobile-number validation reads it. */
  @Override
  public TextInputLayout getMobileLayout() {
    return secondInputLayout;
  }


  /**
   * Slot index for each child id; country_code_title gets slot 4, which the constructor does not
   * pass on.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  // The code picker and the number field under the names the phone-code picker uses.
  public com.google.android.material.textfield.MaterialAutoCompleteTextView getCountryCodeInput() { return dropdown; }
  /**
   * Returns the same field as getMobileLayout().
   */
  public com.google.android.material.textfield.TextInputLayout getMobileNumberLayout() { return secondInputLayout; }

  static {
    viewIds.put(R.id.country_code, 1);
    viewIds.put(R.id.chooseCountryCodeAutocomplete, 2);
    viewIds.put(R.id.input_mobile_number, 3);
    viewIds.put(R.id.country_code_title, 4);
  }
  /**
   * Starts at 0; nothing in this class calls invalidateAll() during construction, so hasPendingBindings() returns false at
   * first.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Called directly, this leaves the root untagged and dirtyFlags at 0.
   */
  public PhoneInputBinding(Object component, View root,
      MaterialAutoCompleteTextView chooseCountryCodeAutocomplete, TextInputLayout countryCode,
      TextInputLayout inputMobileNumber, ConstraintLayout countryCodeSection) {
    super(component, root, chooseCountryCodeAutocomplete, countryCode, inputMobileNumber,
        countryCodeSection);
  }

  public PhoneInputBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
  }

  private PhoneInputBinding(View root, Object[] bindings) {
    // An id absent from the layout leaves its slot null, and the cast passes that null on to the
    // superclass.
    this(null, root, ((MaterialAutoCompleteTextView) bindings[2]), ((TextInputLayout) bindings[1]), ((TextInputLayout) bindings[3]), ((ConstraintLayout) bindings[0]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
