/*
 * Holds the views of one category row in a search list and exposes a nullable SearchCategories
 * variable that a generated subclass binds into them. Instances come from inflate, which creates
 * the layout through ViewDataBinding, or from bind, which attaches to a view already inflated from
 * the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelia.levelshoes.data.models.SearchCategories;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Binding of item_new_category_search: a category row with its title and a trailing arrow. The
 * category variable fills the title.
 */
public abstract class ItemNewCategorySearchBinding extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();
    @NonNull
    public final AppCompatImageView arrowNext;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final View content;
    @NonNull
    public final View clickArea;

    @Nullable
    protected SearchCategories mCategory;

    protected ItemNewCategorySearchBinding(Object bindingComponent, View root, AppCompatImageView arrowNext,
            MaterialTextView title) {
        super(bindingComponent, root, 0);
        this.arrowNext = arrowNext;
        this.title = title;
        // Unlike arrowNext and title, which the subclass passes in, content and clickArea are
        // looked up by id inside the root here, after super has stored that root.
        this.content = root.findViewById(R.id.content);
        this.clickArea = root.findViewById(R.id.click_area);
    }

    public abstract void setCategory(@Nullable SearchCategories category);

    @Nullable
    public SearchCategories getCategory() {
        return mCategory;
    }

    @NonNull
    public static ItemNewCategorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemNewCategorySearchBinding>inflateInternal(inflater,
                R.layout.item_new_category_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the row comes back unattached, and the layout
        // params in its root element are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    public static ItemNewCategorySearchBinding bind(@NonNull View view) {
        return (ItemNewCategorySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_new_category_search);
    }
}
