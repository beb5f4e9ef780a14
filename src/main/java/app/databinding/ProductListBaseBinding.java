/*
 * Declares the view fields of a vertical-stack list item, plus static factories that inflate or
 * bind the item_nhp_vertical_stack_view layout through DataBindingUtil's default component. The
 * constructor stores each view once. The factories return the binding DataBindingUtil creates for
 * the layout, typed as this abstract base.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProductListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final ConstraintLayout headerLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemsList;
    public final View separatorView;

    /**
     * separatorView is the third argument, ahead of headerLayout, even though it is declared last
     * among the fields. Both are View-compatible, so passing them in field order would not be
     * caught.
     */
    public ProductListBaseBinding(Object bindingComponent, View rootView, View separatorView,
            ConstraintLayout headerLayout,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            ConstraintLayout contentLayout,
            RecyclerView itemsList) {
        // Zero observed local fields: this base tracks no observable objects.
        super(bindingComponent, rootView, 0);
        this.separatorView = separatorView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
    }

    @NonNull
    public static ProductListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If the binding DataBindingUtil creates for this layout is not a ProductListBaseBinding,
        // the call fails with ClassCastException where the result is used.
        return ViewDataBinding.<ProductListBaseBinding>inflateInternal(inflater, R.layout.item_nhp_vertical_stack_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the inflated item has no parent layout params and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductListBaseBinding bind(@NonNull View view) {
        // Binds existing views without inflating; view must be the root of an
        // item_nhp_vertical_stack_view layout.
        return (ProductListBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_vertical_stack_view);
    }
}
