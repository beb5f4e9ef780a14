/*
 * Abstract binding that keeps a search screen's tabs, result list, search input and progress bar
 * in final fields, observing no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchTabsBinding extends ViewDataBinding {

    public final TabLayout tabs;
    public final RecyclerView recyclerView;
    public final TextInputEditText searchInput;
    public final ProgressBar progressBar;

    public SearchTabsBinding(Object bindingComponent, View root, TabLayout tabs
        , RecyclerView list
        , TextInputEditText searchInput
        , ProgressBar progressBar
        ) {
        // 0 is the local field count, so no field observers exist.
        super(bindingComponent, root, 0);
        this.tabs = tabs;
        // The list parameter is stored as recyclerView.
        this.recyclerView = list;
        this.searchInput = searchInput;
        this.progressBar = progressBar;
    }
}
