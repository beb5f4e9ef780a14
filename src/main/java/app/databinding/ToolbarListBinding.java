/*
 * Base binding that stores a list, a progress bar and a toolbar for its subclasses, with the same
 * constructor order as ListScreenBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final CustomToolbar toolbar;

    /**
     * The component comes last in this parameter list but first in the super call.
     */
    public ToolbarListBinding(View root, ProgressBar progressBar, RecyclerView recyclerView, CustomToolbar toolbar, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
