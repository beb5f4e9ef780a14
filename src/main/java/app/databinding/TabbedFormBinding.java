/*
 * Base binding for a screen with tabs, a text input and its layout, two lists, a view group, a
 * count text and two nested bindings. Two sets of getters expose the same fields under the names
 * that two different callers expect. One view can therefore be reached by several names:
 * inputLayout, for instance, through both getFilterInput and getSearchLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TabbedFormBinding extends ViewDataBinding {
    public final TabLayout categorySliderTabLayout;
    public final TextInputEditText searchInput;
    public final TextInputLayout inputLayout;
    public final Group filterGroup;
    public final RecyclerView sort;
    public final LoadingTextBinding loadingBar;
    public final MaterialTextView titleText;
    public final IconTextBinding sortOptions;
    public final RecyclerView indicesRecyclerView;
    public final TextView countText;

    /** The loading overlay, the search field, the category tabs and the result list under the names the designers callback uses. */
    public View getLoadingView() { return loadingBar.getRoot(); }
    /**
     * Returns the same layout as getSearchLayout, so changes made through either getter affect one
     * view.
     */
    public TextInputLayout getFilterInput() { return inputLayout; }
    public TabLayout getFilterTabs() { return categorySliderTabLayout; }
    /**
     * Returns the list stored in sort, which the constructor fills from resultsList.
     */
    public RecyclerView getContentView() { return sort; }
    /** The search field, the cancel text, the list group and the no-results view under the names the designers search watcher uses. */
    public TextInputLayout getSearchLayout() { return inputLayout; }
    public MaterialTextView getTextCancel() { return titleText; }
    public Group getListLayout() { return filterGroup; }
    public IconTextBinding getNoResults() { return sortOptions; }


    /**
     * Parameter names differ from the fields they fill: categoriesTabs fills
     * categorySliderTabLayout, resultsList fills sort, chipsList fills indicesRecyclerView and
     * selectedChips fills sortOptions. Callers must follow the positional order. getLoadingView
     * needs loadingBar to be non-null.
     */
    public TabbedFormBinding(Object bindingComponent, View root, TabLayout categoriesTabs, TextInputEditText searchInput, Group filterGroup, LoadingTextBinding loadingBar, MaterialTextView titleText, TextInputLayout inputLayout, TextView countText, RecyclerView resultsList, RecyclerView chipsList, IconTextBinding selectedChips) {
        super(bindingComponent, root, 0);
        this.categorySliderTabLayout = categoriesTabs;
        this.searchInput = searchInput;
        this.filterGroup = filterGroup;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.inputLayout = inputLayout;
        this.countText = countText;
        this.sort = resultsList;
        this.indicesRecyclerView = chipsList;
        this.sortOptions = selectedChips;
    }
}
