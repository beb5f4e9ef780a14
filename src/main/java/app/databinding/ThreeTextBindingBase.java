package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import databinding.BannerBindingBase;

public abstract class ThreeTextBindingBase extends BannerBindingBase {
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;
    public final MaterialTextView footerText;

    /**
     * Fills titleText, valueText and footerText from the three text views in parameter order.
     */
    public ThreeTextBindingBase(Object view, View view2, MaterialTextView semanticNewsView, MaterialTextView designMenuItemView, MaterialTextView designMenuItemView2) {
        super(view, view2, 0);
        this.titleText = semanticNewsView;
        this.valueText = designMenuItemView;
        this.footerText = designMenuItemView2;
    }
}
