package app.registration;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a reference to a text view.
 */
public final class ErrorTextHolder {
    /**
     * Mutable and never assigned in this class, so it starts as null.
     */
    public MaterialTextView errorText;

}
