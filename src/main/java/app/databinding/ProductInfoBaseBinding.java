package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one product info row, held in four final fields set only here. detailText, valueText
 * and valueTextLabel share a type, so swapped arguments still compile.
 */
public abstract class ProductInfoBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialTextView detailText;
    public final MaterialTextView valueText;
    public final MaterialTextView valueTextLabel;
    public final ConstraintLayout rootLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ProductInfoBaseBinding(Object _bindingComponent, View _root, MaterialTextView detailText,
            MaterialTextView valueText, MaterialTextView valueTextLabel, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.detailText = detailText;
        this.valueText = valueText;
        this.valueTextLabel = valueTextLabel;
        this.rootLayout = rootLayout;
    }
}
