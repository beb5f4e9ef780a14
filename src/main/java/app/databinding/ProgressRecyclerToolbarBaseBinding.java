/*
 * Abstract data binding that holds a progress bar, a recycler view and a CustomToolbar. Its
 * constructor takes the root view first and the binding component last, the reverse of its
 * siblings. It tells the base class that no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

public abstract class ProgressRecyclerToolbarBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final CustomToolbar toolbar;

    public ProgressRecyclerToolbarBaseBinding(View root, ProgressBar progressBar, RecyclerView recyclerView, CustomToolbar toolbar, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
