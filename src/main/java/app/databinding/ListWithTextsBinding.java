/*
 * Base binding for a layout with a list, a container and two text views, plus an inflate helper
 * for item_search_categries_list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListWithTextsBinding extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();
    public static final int defaultFlag = 0;
    public final RecyclerView recyclerView;
    public final ConstraintLayout container;
    public final MaterialTextView titleText;
    public final MaterialTextView bodyText;

    /**
     * labelFive becomes recyclerView, cardBase becomes titleText and icon becomes bodyText. The
     * root field is already set from getRoot() before this body runs, because field initializers
     * run right after super returns.
     */
    public ListWithTextsBinding(@NonNull View root, @NonNull ConstraintLayout container, @NonNull RecyclerView labelFive, @NonNull MaterialTextView cardBase, @NonNull MaterialTextView icon, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.recyclerView = labelFive;
        this.container = container;
        this.titleText = cardBase;
        this.bodyText = icon;
    }
    /**
     * Returns whatever binding class the library maps to that layout, cast to this abstract type.
     */
    public static ListWithTextsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ListWithTextsBinding>inflateInternal(inflater, com.levelshoes.R.layout.item_search_categries_list, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
