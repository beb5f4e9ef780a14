package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one product info row, held in four final fields set only here. learnMoreLink, titleText
 * and descriptionText share a type, so swapped arguments still compile.
 */
public abstract class ProductInfoBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialTextView learnMoreLink;
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;
    public final ConstraintLayout rootLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ProductInfoBaseBinding(Object _bindingComponent, View _root, MaterialTextView learnMoreLink,
            MaterialTextView titleText, MaterialTextView descriptionText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.learnMoreLink = learnMoreLink;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
    }
}
