/*
 * Builds the ProductInfoBaseBinding for the item_nhp_special_carousel_text_content_layout layout,
 * a root ConstraintLayout with three text views. The View constructor maps the tree into a
 * four-slot array, passes the slots to the superclass, then tags the root and marks the binding
 * dirty. The static inflate and bind methods use the same layout id through the default binding
 * component. No variables or observable fields are bound, so executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class SpecialCareBindingImpl extends ProductInfoBaseBinding {

    public static final SparseIntArray viewIndexes;
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long dirtyFlags;
    public SpecialCareBindingImpl(Object parentBinding, View view, MaterialTextView specialCareSoulTvHeading, MaterialTextView specialCareSoulTvSubHeading, MaterialTextView specialCareSoulTvCallToAction, ConstraintLayout rootLayout) {
        super(parentBinding, view, specialCareSoulTvHeading, specialCareSoulTvSubHeading, specialCareSoulTvCallToAction, rootLayout);
    }

    public SpecialCareBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIndexes));
    }

    private SpecialCareBindingImpl(View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 3 are the three text views from the
        // id table, passed in the order written here; a view whose class does not match its cast
        // fails at this line.
        this(null, root, ((MaterialTextView) bindings[3]), ((MaterialTextView) bindings[1]), ((MaterialTextView) bindings[2]), ((ConstraintLayout) bindings[0]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this object for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    static {
        // Static initializers run when the class is first initialized, before any constructor, so
        // placing this block after the constructors does not leave viewIndexes null.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.special_caresoul_tvheading, 1);
        sparseIntArray.put(R.id.special_caresoul_tvsubheading, 2);
        sparseIntArray.put(R.id.special_caresoul_call_to_action, 3);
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
        // Any variable id is reported as set, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static SpecialCareBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The object returned is whatever the mapper builds for this layout; the generic type only
        // casts it to SpecialCareBindingImpl.
        return ViewDataBinding.<SpecialCareBindingImpl>inflateInternal(inflater, R.layout.item_nhp_special_carousel_text_content_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecialCareBindingImpl inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialCareBindingImpl bind(@NonNull View view) {
        return (SpecialCareBindingImpl) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nhp_special_carousel_text_content_layout);
    }
}
