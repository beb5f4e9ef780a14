/*
 * Binds an item_whats_on row. Four ids map to slots 1–4, mapBindings fills a five-slot array, and
 * the title text (slot 2) and the mask view (slot 1) go to TitleDividerBaseBinding. The underline
 * and arrow are cast only into locals, the root's plain tag is cleared, and the binding attaches
 * itself to the root. A lock-guarded flag word marks pending rebinds, and static helpers inflate
 * or bind the layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class WhatsOnItemBinding extends TitleDividerBaseBinding  {
    /**
     * Slot 0 has no id; the root ConstraintLayout is expected there.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.view_mask_whats_on, 1);
        viewIdIndices.put(R.id.title, 2);
        viewIdIndices.put(R.id.arrow_next, 3);
        viewIdIndices.put(R.id.underline, 4);
    }

    /**
     * Starts at -1, a non-zero value, so the binding reads as pending before its first rebind.
     */
    public long dirtyFlags = -1L;

    public  WhatsOnItemBinding(View root) {
        // 5 slots: the root at 0, mask 1, title 2, arrow 3, underline 4.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdIndices));
    }

    private  WhatsOnItemBinding(View v, Object[] bindings) {
        // The title is passed before the mask, following the base's argument order rather than
        // slot order.
        super(null, v, (com.google.android.material.textview.MaterialTextView) bindings[2],
                (android.view.View) bindings[1]);
        // The underline is cast only to View, so any type passes. The arrow cast throws
        // ClassCastException if slot 3 holds something other than an AppCompatImageView.
        final View underline = (View) bindings[4];
        final ConstraintLayout _localclassroot = (ConstraintLayout) bindings[0];
        // Throws NullPointerException if slot 0 was not filled.
        _localclassroot.setTag(null);
        final AppCompatImageView arrowNext = (AppCompatImageView) bindings[3];
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, a rebind only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock with the writers, so a flag set on another thread is seen.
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
        // Schedules executePendingBindings, which reaches executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported from here.
        return false;
    }

    @NonNull
    public static WhatsOnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the row is added to root. For a RecyclerView parent, passing
        // false leaves adding the view to the list.
        return ViewDataBinding.<WhatsOnItemBinding>inflateInternal(inflater, R.layout.item_whats_on, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WhatsOnItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatsOnItemBinding bind(@NonNull View view) {
        // The view must be the root of item_whats_on; the library's result is cast to this type.
        return (WhatsOnItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_whats_on);
    }
}
