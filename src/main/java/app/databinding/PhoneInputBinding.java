package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.levelshoes.R;

public final class PhoneInputBinding extends SearchFieldBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.ResourceIds.country_code, 1);
    viewIds.put(R.ResourceIds.chooseCountryCodeAutocomplete, 2);
    viewIds.put(R.ResourceIds.input_mobile_number, 3);
    viewIds.put(R.ResourceIds.country_code_title, 4);
  }
  /**
   * Starts at 0; nothing in this class calls h() during construction, so f() returns false at
   * first.
   */
  public long dirtyFlags;

  @Override
  public final void a() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean f() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void h() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    k();
  }

  /**
   * Arguments go to SearchFieldBinding by position: autocomplete, country code layout, mobile
   * number layout, then the country code section.
   */
  public PhoneInputBinding(Object component, View root,
      MaterialAutoCompleteTextView chooseCountryCodeAutocomplete, TextInputLayout countryCode,
      TextInputLayout inputMobileNumber, ConstraintLayout countryCodeSection) {
    super(component, root, chooseCountryCodeAutocomplete, countryCode, inputMobileNumber,
        countryCodeSection);
  }
}
