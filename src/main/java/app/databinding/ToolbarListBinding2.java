/*
 * Holds a progress bar, toolbar and RecyclerView that a subclass passes in, with no observable
 * fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

public abstract class ToolbarListBinding2 extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final CustomToolbar toolbar;

    public final RecyclerView recyclerView;
    public ToolbarListBinding2(View view, ProgressBar progressBar, RecyclerView recyclerView,
                               CustomToolbar toolbar, Object parentBinding) {
        // The constructor takes the RecyclerView before the toolbar and parentBinding last, which
        // differs from the field order.
        super(parentBinding, view, 0);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
