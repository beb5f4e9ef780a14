/*
 * Builds the home screen binding for the fragment_new_homppage_revamp_page layout. The View
 * constructor maps the inflated tree into a 16-slot array using the static id table and casts nine
 * of the mapped views into the HomeBaseBinding constructor. It then tags the root and marks the
 * binding dirty. There are no variables or observable fields: executeBindings only clears
 * dirtyFlags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.garnelia.levelshoes.ui.common.views.WishListNotificationView;
import com.garnelia.levelshoes.ui.home.banner.BannerView;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class HomeScreenBindingImpl extends HomeBaseBinding {

    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1, so hasPendingBindings() reports true before invalidateAll() runs; the constructor then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Each id maps to its slot in the mapped array, and slot 0 is kept for the root
        // ConstraintLayout, so the highest index, 15, fits the array size 16 given to mapBindings.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.group_header, 2);
        sparseIntArray.put(R.id.search_box, 3);
        // Slots 4, 5, 6, 8, 9 and 10 are mapped but never passed on, so those views are not
        // reachable through this binding.
        sparseIntArray.put(R.id.nhp_textinputedittext_search, 4);
        sparseIntArray.put(R.id.view_mask_search, 5);
        sparseIntArray.put(R.id.category_slider_constraint_layout, 6);
        sparseIntArray.put(R.id.nhp_category_slider_tab_layout, 7);
        sparseIntArray.put(R.id.tab_women, 8);
        sparseIntArray.put(R.id.tab_men, 9);
        sparseIntArray.put(R.id.tab_kids, 10);
        sparseIntArray.put(R.id.wishListNotificationView, 11);
        sparseIntArray.put(R.id.nhp_search_icon, 12);
        sparseIntArray.put(R.id.list_sis, 13);
        sparseIntArray.put(R.id.bannerView, 14);
        sparseIntArray.put(R.id.progress_bar, 15);
    }
    public HomeScreenBindingImpl(View view) {
        this(view, mapBindings(null, view, 16, null, viewIndexes));
    }

    // Takes the views mapped once from the root view.
    private HomeScreenBindingImpl(View view, Object[] bindings) {
        // Arguments are taken by slot, not by id order: bindings[14], the view with the bannerView
        // id, goes first, and bindings[1] is the toolbar. A cast fails here if a view with a
        // mapped id has a different class in the layout.
        super(null, view, (BannerView) bindings[14],
                (Group) bindings[2], (RecyclerView) bindings[13],
                (TabLayout) bindings[7], (AppCompatImageView) bindings[12],
                (ProgressBar) bindings[15], (TextInputLayout) bindings[3],
                (CustomToolbar) bindings[1], (WishListNotificationView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under the dataBinding tag key lets DataBindingUtil.getBinding return this
        // object for the root view.
        view.setTag(R.id.dataBinding, this);
        // The field initializer has already set dirtyFlags to -1 after super returned; this call
        // replaces it with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static HomeScreenBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic parameter only types the result; the object returned is whatever the mapper
        // builds for this layout, cast to HomeScreenBindingImpl.
        return ViewDataBinding.<HomeScreenBindingImpl>inflateInternal(inflater, R.layout.fragment_new_homppage_revamp_page, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeScreenBindingImpl inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeScreenBindingImpl bind(@NonNull View view) {
        return (HomeScreenBindingImpl) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_homppage_revamp_page);
    }
}
