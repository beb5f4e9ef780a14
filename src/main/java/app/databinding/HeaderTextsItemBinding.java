/*
 * Concrete header-text binding. viewIds puts headerLayout and the five text views in slots 1 to 6.
 * The View constructor maps a seven-slot array and hands the views to HeaderTextsBinding through
 * the public constructor. Only that View path tags the root and calls invalidateAll().
 * executeBindings() clears dirtyFlags and sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class HeaderTextsItemBinding extends HeaderTextsBinding  {

    /**
     * Values are slots 1 to 6. Slot 0 is not listed and is cast as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.headerLayout, 1);
        viewIds.put(R.id.nhp_header_title, 2);
        viewIds.put(R.id.nhp_header_trailingaction, 3);
        viewIds.put(R.id.sis_tvheading, 4);
        viewIds.put(R.id.sis_tvsubheading, 5);
        viewIds.put(R.id.sis_call_to_action, 6);
    }
    /**
     * This starts at 0, so hasPendingBindings() returns false until invalidateAll() sets bit 0x1. executeBindings() clears it without
     * touching any view.
     */
    public long dirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queued only after the flag is set, so the rebind it schedules finds pending work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Only forwards the views. A binding built this way leaves root untagged and dirtyFlags at 0
     * until someone calls invalidateAll().
     */
    public HeaderTextsItemBinding(Object bindingComponent, View root, MaterialTextView headerTitle, MaterialTextView headerAction, MaterialTextView headingText, MaterialTextView subheadingText, MaterialTextView callToAction, ConstraintLayout headerLayout) {
        super(bindingComponent, root, headerTitle, headerAction, headingText, subheadingText, callToAction, headerLayout);
    }

    public HeaderTextsItemBinding(View root) {
        // The 7 is the root slot plus the six viewIds values.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
    }

    private HeaderTextsItemBinding(View root, Object[] bindings) {
        // Slots 2 to 6 become nhpHeaderTitle, headerAction, sisTvheading, sisTvsubheading and
        // sisCallToAction in that order. Slot 1, headerLayout, becomes textLayout.
        this(null, root, ((MaterialTextView) bindings[2]), ((MaterialTextView) bindings[3]), ((MaterialTextView) bindings[4]), ((MaterialTextView) bindings[5]), ((MaterialTextView) bindings[6]), ((ConstraintLayout) bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // After this call dirtyFlags is 0x1, so hasPendingBindings() is true until
        // executeBindings() runs.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
