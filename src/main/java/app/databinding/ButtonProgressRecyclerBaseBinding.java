package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonProgressRecyclerBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * Each final view field is set once from the constructor arguments, in declaration order.
     */
    public ButtonProgressRecyclerBaseBinding(Object bindingComponent, View root, AppCompatImageButton closeButton, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
