/*
 * Binds item_sis_product_carousel_view to typed references for its arrow button, root layout,
 * product RecyclerView, a text view and a clickable area. The View constructor has mapBindings
 * fill six slots from viewIdMap. The private constructor casts those slots into the public
 * seven-argument constructor, clears the root's tag, registers itself on the root and marks itself
 * dirty. With no variables bound, dirtyFlags only records whether a rebind is pending.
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class CarouselBannerBinding extends CarouselBannerBindingBase {
    /**
     * Maps each view id to a slot in the mapped array. Slot 0, which is not listed, is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Defaults to 0 until invalidateAll in the private constructor sets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.content_title, 1);
        viewIdMap.put(R.id.content_subtitle, 2);
        viewIdMap.put(R.id.arrow_next, 3);
        viewIdMap.put(R.id.top_clickable_area, 4);
        viewIdMap.put(R.id.carousel_products, 5);
    }

    /**
     * Passes already resolved views straight to the base; the private constructor reaches it after
     * casting the mapped slots.
     */
    public CarouselBannerBinding(final Object v, final View view, final AppCompatImageButton appCompatImageButton, final ConstraintLayout constraintLayout, final RecyclerView recyclerView, final MaterialTextView materialTextView, final View view2) {
        super(v, view, appCompatImageButton, constraintLayout, recyclerView, materialTextView, view2);
    }

    public CarouselBannerBinding(View root) {
        // Six slots: index 0 for the root plus the five ids in viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }

    private CarouselBannerBinding(View root, Object[] bindings) {
        // Slots are passed as 3 arrow, 0 root, 5 carousel, 1 content_title and 4 clickable area.
        // Slot 2, content_subtitle, is located but no field keeps it.
        this(null, root, ((AppCompatImageButton) bindings[3]), ((ConstraintLayout) bindings[0]), ((RecyclerView) bindings[5]), ((MaterialTextView) bindings[1]), ((View) bindings[4]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets the runtime find this binding from the root view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Sets the pending flag to 1 and schedules a rebind.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // No expressions to evaluate, so a rebind only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that executeBindings and hasPendingBindings read under.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @NonNull
    public static CarouselBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only contributes layout parameters to the inflated view.
        return ViewDataBinding.<CarouselBannerBinding>inflateInternal(inflater, R.layout.item_sis_product_carousel_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselBannerBinding bind(@NonNull View view) {
        // The cast relies on the view coming from item_sis_product_carousel_view.
        return (CarouselBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sis_product_carousel_view);
    }
}
