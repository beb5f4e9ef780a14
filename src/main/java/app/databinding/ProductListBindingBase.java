/*
 * Keeps a product carousel item's two layouts, product RecyclerView, title, divider and
 * trailing-action text as final public fields, assigned once in the constructor. It also provides
 * inflate and bind entry points for item_nhp_product_carousel_view that go through the
 * data-binding runtime. No observable fields are registered.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.levelshoes.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductListBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public final ConstraintLayout topLayout;
    public final RecyclerView carouselProducts;
    public final MaterialTextView contentTitle;
    public final ConstraintLayout bottomLayout;
    public final View divider;
    public final MaterialTextView trailingActionTxt;

    /**
     * The root view comes first and the component last (Object view3), the reverse of the
     * superclass order. view2 is the divider, not a second root.
     */
    public ProductListBindingBase(View view, View view2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, MaterialTextView semanticNewsView, MaterialTextView designMenuItemView, Object view3) {
        // Reorders the arguments into the superclass's component-then-root order, with 0
        // observable fields.
        super(view3, view, 0);
        this.topLayout = constraintLayout;
        this.carouselProducts = recyclerView;
        this.contentTitle = semanticNewsView;
        this.bottomLayout = constraintLayout2;
        this.divider = view2;
        this.trailingActionTxt = designMenuItemView;
    }

    @NonNull
    public static ProductListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The runtime chooses the concrete binding class; the result is typed only as this base.
        return ViewDataBinding.<ProductListBindingBase>inflateInternal(inflater, R.layout.item_nhp_product_carousel_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductListBindingBase bind(@NonNull View view) {
        // The cast relies on the view coming from item_nhp_product_carousel_view.
        return (ProductListBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_product_carousel_view);
    }
}
