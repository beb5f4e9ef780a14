package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for an icon, label, container, separator and list. All are final, so they are
 * fixed once the subclass constructor runs.
 */
public abstract class ListContentBinding extends ViewDataBinding {
    /** The layout's root view, the same one getRoot() returns; view holders read it as a field. */
    public final View root = getRoot();
    /**
     * Constant 0 also passed as the third superclass argument.
     */
    public static final int EMPTY_FLAGS = 0;
    public final AppCompatImageView icon;
    public final MaterialTextView label;
    public final ConstraintLayout container;
    public final View separator;
    public final RecyclerView list;

    public ListContentBinding(Object bindingComponent, View view, AppCompatImageView icon, MaterialTextView label, ConstraintLayout container, View separator, RecyclerView list) {
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.label = label;
        this.container = container;
        this.separator = separator;
        this.list = list;
    }

    /** The views under the names the landing adapter's category rows bind them by. */
    public AppCompatImageView getCategoryImage() { return icon; }
    public MaterialTextView getCategoryTitle() { return label; }
    public RecyclerView getProductList() { return list; }
    public View getCategoryButton() { return getRoot().findViewById(com.levelshoes.R.id.top_clickable_area); }

    /** Inflates item_category_banner into a category row binding. */
    public static ListContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(com.levelshoes.R.layout.item_category_banner, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new CategoryHeaderBinding(view);
    }
}
