/*
 * Abstract binding that holds the product filter screen's views: title and subtitle text, a
 * results list, an apply button, a progress bar, filter-by and sort-by views, a Group and a custom
 * toolbar. A subclass finds them and passes them in. Each is kept in a final field and none is
 * changed here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.garnelia.levelshoes.ui.home.product.filters.views.filterby.FilterByView;
import com.garnelia.levelshoes.ui.home.product.filters.views.sortby.SortByView;

public abstract class ProductFilterBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final RecyclerView resultsList;
    public final MaterialButton applyButton;
    public final ProgressBar progressBar;
    public final FilterByView filterByView;
    public final Group filterGroup;
    public final SortByView sortByView;
    public final CustomToolbar toolbar;

    public ProductFilterBinding(Object bindingComponent, View root, MaterialTextView titleText, MaterialTextView subtitleText, RecyclerView resultsList, MaterialButton applyButton, ProgressBar progressBar, FilterByView filterByView, Group filterGroup, SortByView sortByView, CustomToolbar toolbar) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.resultsList = resultsList;
        this.applyButton = applyButton;
        this.progressBar = progressBar;
        this.filterByView = filterByView;
        this.filterGroup = filterGroup;
        this.sortByView = sortByView;
        this.toolbar = toolbar;
    }
}
