/*
 * Data-binding class for fragment_choose_gender with no variables or expressions. It exposes the
 * women, men and kids buttons, and its binding cycle only sets and clears a dirty flag. The public
 * constructor maps the view tree into a four-slot array through sViewsWithIds, and the private one
 * reads the buttons from slots 1 to 3. inflate and bind go through the data binding library with
 * its default component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.levelshoes.R;

/**
 * Binding of fragment_choose_gender: the three buttons that pick the shop's gender.
 */
public class FragmentChooseGenderBinding extends ViewDataBinding {
    /**
     * Maps each button id to its slot in the array built by mapBindings. Slot 0 is left for the
     * root, which is why the constructor asks for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.women, 1);
        sViewsWithIds.put(R.id.men, 2);
        sViewsWithIds.put(R.id.kids, 3);
    }

    @NonNull
    public final MaterialButton women;
    @NonNull
    public final MaterialButton men;
    @NonNull
    public final MaterialButton kids;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to bit 1. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentChooseGenderBinding(@NonNull View root) {
        this(null, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragmentChooseGenderBinding(Object bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which never reports
        // a change.
        super(bindingComponent, root, 0);
        this.women = (MaterialButton) bindings[1];
        this.men = (MaterialButton) bindings[2];
        this.kids = (MaterialButton) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it for that view later. The
        // line above clears the root's layout tag that mapping used.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, so hasPendingBindings
        // sees the value set here.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // With no variables or expressions there is nothing to apply. Clearing the flag makes
        // hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentChooseGenderBinding>inflateInternal(inflater, R.layout.fragment_choose_gender, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseGenderBinding bind(@NonNull View view) {
        return (FragmentChooseGenderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_choose_gender);
    }
}
