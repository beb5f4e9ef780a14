/*
 * Abstract data binding that keeps a close image button, a progress bar and a recycler view as
 * final fields. A subclass looks these views up, and the constructor sets each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonProgressRecyclerBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton ivClose;

    public final ProgressBar progressBar;

    public final RecyclerView rvStoryProducts;

    public ButtonProgressRecyclerBaseBinding(Object bindingComponent, View root, AppCompatImageButton ivClose, ProgressBar progressBar, RecyclerView rvStoryProducts) {
        // Passing 0 as the local field count means this binding tracks no observable objects.
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.rvStoryProducts = rvStoryProducts;
    }
}
