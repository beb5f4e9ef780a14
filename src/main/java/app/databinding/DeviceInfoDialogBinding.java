package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomProgressBarView;
import com.levelshoes.R.ResourceIds;

/**
 * Binds the device info dialog. h(), f() and a() follow the other bindings here, with 0x1 as the
 * only bit.
 */
public final class DeviceInfoDialogBinding extends ProgressToolbarBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.toolbar, 1);
        viewIds.put(ResourceIds.imageClose, 2);
        viewIds.put(ResourceIds.textContent, 3);
        viewIds.put(ResourceIds.textDeviceInfo, 4);
        viewIds.put(ResourceIds.progressBarCustom, 5);
    }
    public long dirtyFlags = -1;
    @Override
    public final void h() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


    public DeviceInfoDialogBinding(View root) {
        final Object[] bindings = d1.l_2.j(root, 6, null, viewIds);
        // The superclass order is 2, 5, 3, 4, 1: the close button, the progress view, textContent,
        // textDeviceInfo, then the toolbar as a MaterialTextView.
        super(null, root, ((AppCompatImageButton) bindings[0x2]), ((CustomProgressBarView) bindings[0x5]), ((MaterialTextView) bindings[0x3]), ((MaterialTextView) bindings[0x4]), ((MaterialTextView) bindings[0x1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ResourceIds.dataBinding, this);
        h();
    }
}
