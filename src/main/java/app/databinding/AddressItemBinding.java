/*
 * Binds the item_show_address layout to five text views. The static viewIds table gives each view
 * id a slot. The public constructor has mapBindings fill an array by those slots, and the private
 * constructor passes the slots on to SummaryTextsBinding. The only state kept here is dirtyFlags:
 * invalidateAll() sets bit 0x1 and queues a rebind, and executeBindings() clears the flags without
 * setting any view content. The static inflate() and bind() methods build the binding from the
 * same layout id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class AddressItemBinding extends SummaryTextsBinding  {

    /**
     * Keys are view resource ids and values are slot indexes in the array that mapBindings
     * returns. The code casts slot 0 as the root ConstraintLayout, so these values start at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.address_type, 1);
        viewIds.put(R.id.default_textview, 2);
        viewIds.put(R.id.address, 3);
        viewIds.put(R.id.edit_your_address, 4);
        viewIds.put(R.id.remove, 5);
    }
    /**
     * This starts as -1 with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it. The
     * constructor's invalidateAll() narrows it to 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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


    public AddressItemBinding(View root) {
        // The 6 is the array length and has to exceed the largest slot, 5. Adding a view id with
        // slot 6 to viewIds would need this raised to 7.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }

    private AddressItemBinding(View root, Object[] bindings) {
        // Slots reach the superclass in the order 3, 1, 2, 4, 5: address, address_type,
        // default_textview, edit_your_address, remove. If a layout view has another type, its cast
        // throws ClassCastException here.
        super(null, root, ((MaterialTextView) bindings[0x3]), ((MaterialTextView) bindings[0x1]), ((MaterialTextView) bindings[0x2]), ((MaterialTextView) bindings[0x4]), ((MaterialTextView) bindings[0x5]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil looks up a
        // view's binding. invalidateAll() comes last, so the first rebind is queued only after
        // setup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled but stores nothing, so setting a variable leaves the
        // views as they are.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false gives a view that is not added to any parent.
        return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.item_show_address, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressItemBinding bind(@NonNull View view) {
        // Uses the same layout id as inflate(). The binding found for the view is cast, so a
        // binding of another class throws ClassCastException.
        return (AddressItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_show_address);
    }
}
