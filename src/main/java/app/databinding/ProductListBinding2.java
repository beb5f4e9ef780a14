/*
 * Binds the bottom sheet layout bottom_sheet_story_products, whose root is a CoordinatorLayout.
 * mapBindings finds a close button, a title, a product list and a progress bar by id, and the
 * constructor passes three of them to ButtonProgressRecyclerBaseBinding. With no bound variables,
 * a rebind pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class ProductListBinding2 extends ButtonProgressRecyclerBaseBinding {

    /**
     * The slot numbers decide which array index each view lands in, and the constructor's casts
     * rely on them.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rv_products, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public ProductListBinding2(@NonNull View root) {
        // Five slots: the root at 0 and the four mapped views at 1 to 4.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, ProductListBinding2.sViewsWithIds));
    }

    private ProductListBinding2(View root, Object[] objArray) {
        // The base takes close button, progress bar and list in that order, so the slots go 1, 4,
        // 3.
        super(null, root, ((AppCompatImageButton)objArray[1]), ((ProgressBar)objArray[4]), ((RecyclerView)objArray[3]));
        AppCompatImageButton closeButton = (AppCompatImageButton)objArray[1];
        ProgressBar progressbar = (ProgressBar)objArray[4];
        RecyclerView recyclerView = (RecyclerView)objArray[3];
        // The title is type-checked but not handed to the base binding.
        MaterialTextView title = (MaterialTextView)objArray[2];
        ((CoordinatorLayout)objArray[0]).setTag(null);
        // Tags the root so the library can return this binding for the same view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and asks for a rebind, which here only clears the flag again.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, after invalidateAll and before the next
            // executeBindings.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ProductListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductListBinding2>inflateInternal(inflater, R.layout.bottom_sheet_story_products, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductListBinding2 bind(@NonNull View view) {
        return (ProductListBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_story_products);
    }
}
