package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class CountryCodePickerBinding extends PhoneFormBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.ResourceIds.country_code, 1);
        viewIdMap.put(R.ResourceIds.chooseCountryCodeAutocomplete, 2);
        viewIdMap.put(R.ResourceIds.input_mobile_number, 3);
        viewIdMap.put(R.ResourceIds.country_code_title, 4);
    }

    /**
     * Takes views that were already found. Unlike the view-based bindings it neither tags the root
     * nor calls invalidateAll, so dirtyFlags stays 0 and hasPendingBindings returns false until a
     * caller invalidates.
     */
    public CountryCodePickerBinding(final Object v, final View view, final MaterialAutoCompleteTextView materialAutoCompleteTextView, final MaterialTextView materialTextView, final TextInputLayout textInputLayout, final ConstraintLayout constraintLayout) {
        super(v, view, materialAutoCompleteTextView, materialTextView, textInputLayout, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
