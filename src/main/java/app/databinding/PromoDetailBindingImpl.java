/*
 * Builds the story component binding for PromoDialogBinding from an inflated view. The View
 * constructor maps the tree into an eight-slot array with the static id table and passes each
 * mapped view to the superclass by slot. It then tags the root and marks the binding dirty.
 * executeBindings only clears dirtyFlags, and no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class PromoDetailBindingImpl extends PromoDialogBinding {

    public static final SparseIntArray viewIndexes;
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() is false until invalidateAll() sets it.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Slot 0 is the root and the ids fill slots 1 to 7, which matches the array size 8 given
        // to mapBindings.
        sparseIntArray.put(R.id.container, 1);
        sparseIntArray.put(R.id.btn_close, 2);
        sparseIntArray.put(R.id.container_details, 3);
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(R.id.description, 5);
        sparseIntArray.put(R.id.txt_discover, 6);
        sparseIntArray.put(R.id.progress_bar, 7);
    }
    public PromoDetailBindingImpl(Object parentBinding, View view, AppCompatImageView promoDetailCloseBtn,
                                  ConstraintLayout promoDetailContainer,
                                  ConstraintLayout promoDetailContainerTwo, MaterialTextView promoDetailTxtTitle,
                                  ConstraintLayout promoDetailFooter,
                                  ProgressBar promoDetailPgBar,
                                  MaterialTextView promoDetailTxtDescription,
                                  MaterialTextView promoDetailTxtDiscover) {
        super(parentBinding, view, promoDetailCloseBtn, promoDetailContainer, promoDetailContainerTwo,
                promoDetailTxtTitle, promoDetailFooter,
                promoDetailPgBar, promoDetailTxtDescription, promoDetailTxtDiscover);
    }

    public PromoDetailBindingImpl(View root) {
        // Each call maps the tree once, and the private constructor below reads every view from
        // that one array.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIndexes));
    }

    private PromoDetailBindingImpl(View root, Object[] bindings) {
        // Slots are reordered to fit the parameters: bindings[2], the btn_close view, becomes
        // btnClose, bindings[1] becomes container, and the root in slot 0 is passed as
        // promoDetailFooter, so footerLayout is the root layout itself.
        this(null, root, ((AppCompatImageView) bindings[2]), ((ConstraintLayout) bindings[1]), ((ConstraintLayout) bindings[3]), ((MaterialTextView) bindings[4]), ((ConstraintLayout) bindings[0]), ((ProgressBar) bindings[7]), ((MaterialTextView) bindings[5]), ((MaterialTextView) bindings[6]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1, so hasPendingBindings is true right after construction until
        // executeBindings runs.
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
        // requestRebind() is called after the lock is released, so the lock is not held while it runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id but keeps none, so no view changes in response.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
