/*
 * Holds a subject text view and its item container as final fields that the constructor sets once
 * for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleDividerBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final MaterialTextView subjectText;
    public final View itemContainer;

    public TitleDividerBaseBinding(Object bindingComponent, View rootView,
            MaterialTextView subjectText,
            View itemContainer) {
        // Zero observed local fields: this base tracks no observable objects.
        super(bindingComponent, rootView, 0);
        this.subjectText = subjectText;
        this.itemContainer = itemContainer;
    }

}
