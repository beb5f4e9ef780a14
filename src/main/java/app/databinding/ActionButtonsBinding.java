package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.levelshoes.R;

import databinding.BannerBindingBase;

public final class ActionButtonsBinding extends ButtonIconBaseBinding  {
    public long dirtyFlags = -1L;

    public  ActionButtonsBinding(View[] roots) {
        this(roots, bindViews(roots));
    }

    /**
     * Every root writes into the same two-slot array, with slot 0 holding the image and slot 1 the
     * button.
     */
    private static Object[] bindViews(View[] roots) {
        Object[] bindings = new Object[2];
        for (int i = 0; i < roots.length; i++) {
            BannerBindingBase.mapBinding(roots[i], bindings, null, null, true);
        }

        return bindings;
    }

    /**
     * views[0] serves as the root, so an empty views array throws here.
     */
    private  ActionButtonsBinding(View[] views, Object[] bindings) {
        super(null, views[0], (com.google.android.material.button.MaterialButton) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[0]);
        actionButton.setTag(null);
        iconImage.setTag(null);
        // Every root gets the binding tag, so a lookup from any of them finds this instance.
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
        requestRebind();
    }

}
