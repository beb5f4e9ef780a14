/*
 * Holds a progress bar, a list and a toolbar in final fields. The constructor takes rootView and
 * variant as well but does not store either of them.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

public final class ListViewState{

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final CustomToolbar toolbar;

    public ListViewState(ConstraintLayout rootView, ProgressBar progressBar, RecyclerView recyclerView, CustomToolbar toolbar, int variant) {
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
