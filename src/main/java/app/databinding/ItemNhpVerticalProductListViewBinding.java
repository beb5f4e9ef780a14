/*
 * Gives typed access to a product list section: the header views with its title and trailing
 * action text, a clickable strip at its top and the RecyclerView that lists the products. The
 * class binds no variables; callers get an instance from inflate, which builds the layout through
 * ViewDataBinding, or from bind on a view already inflated from the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_nhp_vertical_product_list_view: a product list section with its title, subtitle
 * and trailing action above the list.
 */
public abstract class ItemNhpVerticalProductListViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView contentTitle;
    @NonNull
    public final ConstraintLayout productListHeaderLayout;
    @NonNull
    public final RecyclerView productsList;
    @NonNull
    public final View topClickableArea;
    @NonNull
    public final MaterialTextView trailingActionTxt;
    @NonNull
    public final ConstraintLayout productListHeaderContainer;

    protected ItemNhpVerticalProductListViewBinding(Object bindingComponent, View root, MaterialTextView contentTitle, ConstraintLayout productListHeaderLayout, RecyclerView productsList, View topClickableArea, MaterialTextView trailingActionTxt, ConstraintLayout productListHeaderContainer) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so no change listeners
        // are registered for it.
        super(bindingComponent, root, 0);
        this.contentTitle = contentTitle;
        this.productListHeaderLayout = productListHeaderLayout;
        this.productsList = productsList;
        this.topClickableArea = topClickableArea;
        this.trailingActionTxt = trailingActionTxt;
        this.productListHeaderContainer = productListHeaderContainer;
    }

    @NonNull
    public static ItemNhpVerticalProductListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemNhpVerticalProductListViewBinding>inflateInternal(inflater, R.layout.item_nhp_vertical_product_list_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNhpVerticalProductListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the section is returned detached, and the caller adds it
        // to a container itself.
        return inflate(inflater, null, false);
    }

    public static ItemNhpVerticalProductListViewBinding bind(@NonNull View view) {
        // The base bind returns a ViewDataBinding for the layout id; the cast assumes the view was
        // inflated from item_nhp_vertical_product_list_view.
        return (ItemNhpVerticalProductListViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_vertical_product_list_view);
    }
}
