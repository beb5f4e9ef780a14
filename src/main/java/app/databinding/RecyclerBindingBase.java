/*
 * Holds a single RecyclerView reference for layouts whose only named view is a list.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBindingBase(Object bindingComponent, View root, RecyclerView recyclerView) {
        // The 0 means no observable local fields are watched.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
