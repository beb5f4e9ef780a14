/*
 * Concrete data binding for the view_shimmer_loading layout, whose root is a ShimmerFrameLayout.
 * The root-view constructor maps two slots, passes the view in slot 1 to the base class as a
 * RecyclerView and marks the binding dirty. inflate() and bind() delegate to the data binding
 * library for that layout. The flag methods share dirtyFlags under the object's lock, and
 * executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class ShimmerListBinding extends RecyclerBindingBase {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Slot 0 holds the ShimmerFrameLayout root, and view_shimmer takes slot 1, which the
        // constructor casts to RecyclerView.
        viewIdIndex.put(R.id.view_shimmer, 1);
    }

    public long dirtyFlags;

    public ShimmerListBinding(View view) {
        // Asks for 2 slots: the root plus the one mapped id.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdIndex));
    }

    // Receives the views mapped once from the layout.
    private ShimmerListBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        // Setting -1 turns on every bit until invalidateAll() below replaces the value with 1.
        this.dirtyFlags = -1L;
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the data binding tag id.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    /**
     * Sets bit 0, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates view_shimmer_loading through the library with its default component. The view
        // is attached to root only when attachToRoot is true.
        return ViewDataBinding.<ShimmerListBinding>inflateInternal(inflater, R.layout.view_shimmer_loading, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerListBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated view_shimmer_loading.
        return (ShimmerListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_shimmer_loading);
    }
}
