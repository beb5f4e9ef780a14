package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final ProgressBar progressBar;

    /** The progress bar and the list under the names the landing callbacks use. */
    public ProgressBar getLoadingView() { return progressBar; }
    public RecyclerView getListView() { return list; }

    public ListProgressBinding(Object bindingComponent, View root, RecyclerView list
        , ProgressBar progressBar
        ) {
        // Passes a literal 0 where the other bindings pass defaultIndex, which is also 0.
        super(bindingComponent, root, 0);
        this.list = list;
        this.progressBar = progressBar;
    }

    /** The list and the empty view under the names the landing screen uses. */
    public RecyclerView getConRecycler() { return list; }
    public View getEmptyView() { return getRoot().findViewById(com.levelshoes.R.id.empty_view); }
}
