/*
 * Moves focus through a four-box code entry in the order firstInput, thirdInput, fourthInput,
 * secondInput, with fieldIndex picking which box's rules apply. Each branch after the first checks
 * the box before it in that order. If that box has text, a single typed character advances focus,
 * and any other change (a deletion, or several characters pasted at once) sends focus back to it.
 * At the end of the order, a single character hides the keyboard instead of advancing.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.analytics4.AppUtils;
import app.databinding.AddressFormBindingBase;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Moves focus between the four code input fields as characters are typed or
 * removed. When a field is edited while the field before it is empty, the
 * edited field is cleared and focus goes back to the previous one.
 */
public final class FieldFocusWatcher implements TextWatcher {
    /**
     * 0 selects the first box's rules, 1 and 2 the middle ones, and any other value, negative
     * included, takes the default branch for secondInput.
     */
    public final int fieldIndex;
    public final AddressFormBindingBase binding;

    public FieldFocusWatcher(AddressFormBindingBase binding, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * count is the number of characters just inserted: typing one gives 1, deleting gives 0 and
     * pasting "12" gives 2, so only single keystrokes move focus forward.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = this.fieldIndex;
        AddressFormBindingBase binding = this.binding;
        switch (i) {
            case 0:
                // The first box has no predecessor to check; a deletion here (count 0) just keeps
                // focus on firstInput.
                if (count == 1) {
                    binding.thirdInput.requestFocus();
                } else {
                    binding.firstInput.requestFocus();
                }
                return;
            case 1:
                {
                    EditText e = binding.firstInput.getEditText();
                    View previous = binding.firstInput;
                    if (e != null) {
                        CharSequence text = e.getText();
                        if (text != null && text.length() > 0) {
                            // Example: firstInput holds "4" and the user types "7" into
                            // thirdInput, so count is 1 and focus moves to fourthInput; deleting
                            // that "7" instead gives count 0, and focus returns to firstInput.
                            if (count == 1) {
                                binding.fourthInput.requestFocus();
                                return;
                            }
                            previous.requestFocus();
                            return;
                        }
                    }
                    TextInputLayout current = binding.thirdInput;
                    TextView v3 = current.getEditText();
                    if (v3 != null) {
                        // Detaching first keeps setText("") from calling onTextChanged on this
                        // watcher again and rerunning this branch; the watcher is reattached once
                        // focus has moved.
                        v3.removeTextChangedListener(this);
                    }
                    TextView v6 = current.getEditText();
                    if (v6 != null) {
                        v6.setText("");
                    }
                    previous.requestFocus();
                    TextView v2 = current.getEditText();
                    if (v2 != null) {
                        v2.addTextChangedListener(this);
                    }
                    return;
                }
            case 2:
                {
                    EditText e = binding.thirdInput.getEditText();
                    View previous = binding.thirdInput;
                    if (e != null) {
                        CharSequence text = e.getText();
                        if (text != null && text.length() > 0) {
                            if (count == 1) {
                                binding.secondInput.requestFocus();
                                return;
                            }
                            previous.requestFocus();
                            return;
                        }
                    }
                    // Same pattern one step further on: thirdInput must already have text,
                    // otherwise fourthInput is wiped and focus returns to thirdInput.
                    TextInputLayout current = binding.fourthInput;
                    TextView v5 = current.getEditText();
                    if (v5 != null) {
                        v5.removeTextChangedListener(this);
                    }
                    TextView v4 = current.getEditText();
                    if (v4 != null) {
                        v4.setText("");
                    }
                    previous.requestFocus();
                    TextView v = current.getEditText();
                    if (v != null) {
                        v.addTextChangedListener(this);
                    }
                    return;
                }
            default:
                {
                    EditText e = binding.fourthInput.getEditText();
                    View previous = binding.fourthInput;
                    // secondInput is the last box in the focus order, so a single typed character
                    // there hides the keyboard rather than moving focus.
                    TextInputLayout current = binding.secondInput;
                    if (e != null) {
                        CharSequence text = e.getText();
                        if (text != null && text.length() > 0) {
                            if (count == 1) {
                                AppUtils.hideKeyboard(current.getEditText());
                                return;
                            }
                            previous.requestFocus();
                            return;
                        }
                    }
                    TextView v3 = current.getEditText();
                    if (v3 != null) {
                        v3.removeTextChangedListener(this);
                    }
                    TextView v = current.getEditText();
                    if (v != null) {
                        v.setText("");
                    }
                    previous.requestFocus();
                    TextView v2 = current.getEditText();
                    if (v2 != null) {
                        v2.addTextChangedListener(this);
                    }
                    return;
                }
        }
    }
}
