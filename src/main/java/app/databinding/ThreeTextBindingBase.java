/*
 * Keeps three MaterialTextView references, for title, value and footer, as final public fields
 * assigned once in the constructor. It registers 0 observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBindingBase extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;
    public final MaterialTextView footerText;

    /**
     * All three text arguments share a type, so only position decides the field: first title,
     * second value, third footer.
     */
    public ThreeTextBindingBase(Object view, View view2, MaterialTextView semanticNewsView, MaterialTextView designMenuItemView, MaterialTextView designMenuItemView2) {
        super(view, view2, 0);
        this.titleText = semanticNewsView;
        this.valueText = designMenuItemView;
        this.footerText = designMenuItemView2;
    }
}
