/*
 * Binds the media button layout to a button and an icon. The public constructor maps the given
 * root views into a two-slot array, passes slot 1 as the MaterialButton and slot 0 as the image to
 * the base class, and tags every root with this binding. A flag word, read and written under this
 * object's lock, records whether a rebind is pending: invalidateAll sets it and schedules one, and
 * executeBindings clears it. No variable or observable field reaches the views, so a rebind only
 * resets the flag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class ActionButtonsBinding extends ButtonIconBaseBinding  {
    /**
     * Starts at -1, and the constructor's invalidateAll then sets it to 1. Any non-zero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    /**
     * Takes every top-level view of the inflated layout; views[0] becomes the binding's root.
     */
    public  ActionButtonsBinding(View[] roots) {
        this(roots, bindViews(roots));
    }

    private static Object[] bindViews(View[] roots) {
        // The 2 is the array size. No id table is passed, so the slots are filled only from the
        // views' binding tags.
        return ViewDataBinding.mapBindings(null, roots, 2, null, null);
    }

    /**
     * Slot 0 must hold an AppCompatImageView and slot 1 a MaterialButton, or the casts throw
     * ClassCastException.
     */
    private  ActionButtonsBinding(View[] views, Object[] bindings) {
        super(null, views[0], (com.google.android.material.button.MaterialButton) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[0]);
        actionButton.setTag(null);
        iconImage.setTag(null);
        // Every root gets the tag, not just the first, so a lookup from any of them returns this
        // binding.
        for (View v : views) {
            v.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Schedules executePendingBindings, which ends in executeBindings and resets the flag to
        // 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so no rebind is requested from here.
        return false;
    }

    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActionButtonsBinding>inflateInternal(inflater, R.layout.view_media_button, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the layout's root, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionButtonsBinding bind(@NonNull View view) {
        return (ActionButtonsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_media_button);
    }
}
