/*
 * Binds the size guide activity layout. Thirteen ids map to slots 1–13, mapBindings fills a
 * fourteen-slot array from the root, and the constructor passes the toolbar and each group's list
 * and heading to BaseSizeGuideBinding. The four underline views are cast only into locals; the
 * root's plain tag is then cleared and the binding attaches itself to the root. A lock-guarded
 * flag word records a pending rebind, set by invalidateAll and cleared by executeBindings. The
 * static helpers inflate or bind activity_size_guide.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class SizeGuideBinding extends BaseSizeGuideBinding  {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        // Each group takes three consecutive slots, in the order heading, underline, list: women
        // 2–4, men 5–7, baby 8–10, toddler 11–13.
        viewIdIndices.put(R.id.toolbar, 1);
        viewIdIndices.put(R.id.women_sizes, 2);
        viewIdIndices.put(R.id.women_sizes_underline, 3);
        viewIdIndices.put(R.id.women_size_guide, 4);
        viewIdIndices.put(R.id.men_sizes, 5);
        viewIdIndices.put(R.id.men_sizes_underline, 6);
        viewIdIndices.put(R.id.men_size_guide, 7);
        viewIdIndices.put(R.id.baby_sizes, 8);
        viewIdIndices.put(R.id.baby_sizes_underline, 9);
        viewIdIndices.put(R.id.baby_size_guide, 10);
        viewIdIndices.put(R.id.toddler_sizes, 11);
        viewIdIndices.put(R.id.toddler_sizes_underline, 12);
        viewIdIndices.put(R.id.toddler_size_guide, 13);
    }

    /**
     * Starts non-zero at -1, so the binding is pending from the start.
     */
    public long dirtyFlags = -1L;

    public  SizeGuideBinding(View root) {
        // 14 slots: the root at slot 0 plus thirteen ids.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, viewIdIndices));
    }

    private  SizeGuideBinding(View v, Object[] bindings) {
        // Arguments follow the base parameters, so each list comes from its group's third slot and
        // each heading from its first: baby 10 and 8, men 7 and 5, toddler 13 and 11, toolbar 1,
        // women 4 and 2.
        super(null, v, (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (com.google.android.material.textview.MaterialTextView) bindings[8],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (com.google.android.material.textview.MaterialTextView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (com.google.android.material.textview.MaterialTextView) bindings[11],
                (CustomToolbar) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[2]);
        // Underlines are cast only to View, so any view type passes; they are not kept after
        // construction.
        final View baseSizesUnderline = (View) bindings[9];
        final View menSizesUnderline = (View) bindings[6];
        final View toddlerSizesUnderline = (View) bindings[12];
        final View womenSizesUnderline = (View) bindings[3];
        // Slot 0 must hold the root ConstraintLayout; if mapping left it null, setTag throws.
        final ConstraintLayout _localclassroot = (ConstraintLayout) bindings[0];
        _localclassroot.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables to apply, executing bindings just clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers hold.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static SizeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated activity view is added to root. The returned
        // binding wraps the layout's root.
        return ViewDataBinding.<SizeGuideBinding>inflateInternal(inflater, R.layout.activity_size_guide, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SizeGuideBinding bind(@NonNull View view) {
        // The view must be the root of activity_size_guide; the result is cast to this type.
        return (SizeGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_size_guide);
    }
}
