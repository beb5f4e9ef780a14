/*
 * Binds a carousel section whose five identified views are found by id and handed to the base
 * binding. Its binding cycle only sets and clears a dirty flag, since no variable or observable
 * field feeds these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class CarouselSectionBinding extends ButtonListBaseBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 holds the root, so
     * five ids give an array of six.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.content_title, 1);
        viewIdToIndex.put(R.id.content_subtitle, 2);
        viewIdToIndex.put(R.id.arrow_next, 3);
        viewIdToIndex.put(R.id.trailing_action_txt, 4);
        viewIdToIndex.put(R.id.special_carousel_products, 5);
    }

    /**
     * Has no initializer, so it reads 0 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public CarouselSectionBinding(final Object component, final View root, final AppCompatImageButton actionView,
                                  final MaterialTextView actionTextView, final ConstraintLayout headerView,
                                  final RecyclerView itemList, final MaterialTextView titleView) {
        super(component, root, actionView, actionTextView, headerView, itemList, titleView);
    }

    public CarouselSectionBinding(View root) {
        // Six slots: ids fill 1 to 5 and the root fills 0.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdToIndex));
    }

    private CarouselSectionBinding(View root, Object[] bindings) {
        // Slot mapping: arrow_next (3) becomes the action view, content_title (1) the action text,
        // the root (0) the header, special_carousel_products (5) the list and trailing_action_txt
        // (4) the title. content_subtitle (2) is found but not passed on.
        this(null, root, ((AppCompatImageButton) bindings[3]), ((MaterialTextView) bindings[1]), ((ConstraintLayout) bindings[0]), ((RecyclerView) bindings[5]), ((MaterialTextView) bindings[4]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding under R.id.dataBinding, which is where DataBindingUtil.getBinding
        // looks for it on this root.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
