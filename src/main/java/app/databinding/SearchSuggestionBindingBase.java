/*
 * Keeps a search-suggestion row's two icons, title and count text views and a mask view as final
 * public fields, assigned once in the constructor. The bound item lives in the mutable
 * categoryItem field, which the subclass reads in executeBindings. The root field is initialised
 * after the superclass stores the root, so it holds the same view as getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.data.models.ClickableCategoryItems;
import androidx.databinding.ViewDataBinding;

public abstract class SearchSuggestionBindingBase extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();
    public static final int defaultFlags = 0;
    public final AppCompatImageView leadingIcon;
    public final MaterialTextView titleText;
    public final View maskView;
    public final MaterialTextView countText;
    public final AppCompatImageView trailingIcon;
    /**
     * The constructor does not set this field, and assigning it changes no flags. Its title
     * reaches countText only on the next executeBindings run that sees a dirty bit, for example
     * after invalidateAll.
     */
    public ClickableCategoryItems categoryItem;

    /**
     * Views are assigned by parameter position: leading icon, trailing icon, title, count, then
     * mask.
     */
    public SearchSuggestionBindingBase(Object view, View view2, AppCompatImageView imageView, AppCompatImageView imageView2, MaterialTextView semanticNewsView, MaterialTextView designMenuItemView, View view3) {
        super(view, view2, 0);
        this.leadingIcon = imageView;
        this.trailingIcon = imageView2;
        this.titleText = semanticNewsView;
        this.countText = designMenuItemView;
        this.maskView = view3;
    }
    /**
     * Inflates item_clickable_view_category_search through the runtime, typed only as this base.
     */
    public static SearchSuggestionBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<SearchSuggestionBindingBase>inflateInternal(inflater, com.levelshoes.R.layout.item_clickable_view_category_search, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
