package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelia.levelshoes.data.models.ClickableCategoryItems;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_typed_view_search_result: a search suggestion row with its title and, on the
 * trailing side, the product count. The item variable fills the title.
 */
public abstract class ItemTypedSearchResultBinding extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView brandText;

    @Nullable
    protected ClickableCategoryItems mItem;

    protected ItemTypedSearchResultBinding(Object bindingComponent, View root, MaterialTextView priceText,
            MaterialTextView brandText) {
        super(bindingComponent, root, 0);
        this.priceText = priceText;
        this.brandText = brandText;
    }

    public abstract void setItem(@Nullable ClickableCategoryItems item);

    @Nullable
    public ClickableCategoryItems getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTypedSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemTypedSearchResultBinding>inflateInternal(inflater,
                R.layout.item_typed_view_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTypedSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTypedSearchResultBinding bind(@NonNull View view) {
        return (ItemTypedSearchResultBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_typed_view_search_result);
    }
}
