/*
 * Concrete data binding for the page layout, including a nested login binding. The constructor
 * maps 14 slots, one of them the nested binding, passes the views to the base class, registers the
 * nested binding and marks both bindings dirty. invalidateAll() marks the nested binding,
 * executeBindings() runs it, and hasPendingBindings() asks it when this binding's own flags are
 * clear. The object's lock guards only dirtyFlags; the nested binding is called outside the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class MuseLearnMoreBinding extends MuseLearnMoreBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdIndex;

    static {
        // 14 matches the slot count passed to mapBindings() in the constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        String[] includes = {"view_muse_learn_more_login"};
        int[] viewIds = {2};
        int[] layoutIds = {R.layout.view_muse_learn_more_login};
        // The view in slot 1 holds an include tagged view_muse_learn_more_login. Its binding goes
        // into slot 2, which the constructor casts to ThreeTextBindingBase.
        includedLayouts.setIncludes(1, includes, viewIds, layoutIds);
        viewIdIndex = new SparseIntArray();
        // These ids take slots 3 to 13. layoutMuseHeader, imageMuseLogo and divider are mapped but
        // not handed to the base class.
        viewIdIndex.put(R.id.layoutMuseHeader, 3);
        viewIdIndex.put(R.id.imageMuseLogo, 4);
        viewIdIndex.put(R.id.buttonClose, 5);
        viewIdIndex.put(R.id.textHowItWorks, 6);
        viewIdIndex.put(R.id.textHowItWorksDesc, 7);
        viewIdIndex.put(R.id.textJoinTitle, 8);
        viewIdIndex.put(R.id.textJoinDescription, 9);
        viewIdIndex.put(R.id.buttonJoinMuse, 10);
        viewIdIndex.put(R.id.divider, 11);
        viewIdIndex.put(R.id.recyclerView, 12);
        viewIdIndex.put(R.id.progress_bar, 13);
    }

    public long dirtyFlags;

    public MuseLearnMoreBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, includedLayouts, viewIdIndex));
    }

    // Receives the views mapped once from the layout.
    private MuseLearnMoreBinding(View view, Object[] bindings) {
        // Slots are read out of numeric order to follow the base parameter order. For example,
        // slot 9 fills textJoinDescription before slot 8 fills textJoinTitle.
        super(null, view, (AppCompatImageView) bindings[5],
                (MaterialButton) bindings[10],
                (ThreeTextBindingBase) bindings[2],
                (ProgressBar) bindings[13],
                (RecyclerView) bindings[12],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[8]);
        // Setting -1 turns on every bit until invalidateAll() below replaces the value with 2.
        this.dirtyFlags = -1L;
        // When the login binding exists, this binding is set as its containing binding.
        ViewDataBinding loginBinding = this.loginLayout;
        if (loginBinding != null) {
            setContainedBinding(loginBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers this binding on the root under the data binding tag id.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared first, then executeBindingsOn is called for the nested login binding.
        executeBindingsOn(this.loginLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This point is reached only when this binding's own flags are 0. Pending work in the
        // nested login binding still counts as pending here.
        if (this.loginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 here, then marks the nested login binding through its invalidateAll() before calling
            // requestRebind().
            this.dirtyFlags = 2L;
        }
        this.loginLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true for every variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
