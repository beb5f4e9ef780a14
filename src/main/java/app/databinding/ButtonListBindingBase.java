/*
 * Holds final references to a primary and secondary button, a close button, a progress bar and a
 * recycler view, so subclasses and callers reach them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBindingBase extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final ProgressBar progressBar;
    public final MaterialButton secondaryButton;
    /**
     * Parameter order differs from the field order: the recycler view comes last, so subclasses
     * must pass views in this order.
     */
    public ButtonListBindingBase(Object bindingComponent, View root, MaterialButton primaryButton,
                                    androidx.appcompat.widget.AppCompatImageButton closeButton, ProgressBar progressBar,
                                    MaterialButton secondaryButton, RecyclerView recyclerView) {
        // The 0 is the count of observable local fields this binding tracks.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
    }
}
