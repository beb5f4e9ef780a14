/*
 * Binds guest_checkout_fragment to typed references for its toolbar, TabLayout and ViewPager2. The
 * View constructor has mapBindings fill four slots; the private constructor hands three to
 * TabsBaseBinding, clears the root's tag, registers itself on the root and marks itself dirty. No
 * variables are bound, so dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class TabsPagerBinding extends TabsBaseBinding {
    /**
     * Maps each view id to a slot. Slot 0, which is not listed, is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.tabLayout, 2);
        viewIdMap.put(R.id.viewPager, 3);
    }

    public TabsPagerBinding(View view) {
        // Four slots: the root plus the three mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private TabsPagerBinding(View view, Object[] p1) {
        // The base receives slot 2 as the tab layout, slot 1 as the toolbar and slot 3 as the
        // pager.
        super(null, view, (TabLayout) p1[2], (CustomToolbar) p1[1], (ViewPager2) p1[3]);
        ((ConstraintLayout) p1[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the runtime find it from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the same lock hasPendingBindings reads under; requestRebind runs
            // outside it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @NonNull
    public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<TabsPagerBinding>inflateInternal(inflater, R.layout.guest_checkout_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabsPagerBinding bind(@NonNull View view) {
        // The cast relies on the view coming from guest_checkout_fragment.
        return (TabsPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guest_checkout_fragment);
    }
}
