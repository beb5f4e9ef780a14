package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R.ResourceIds;

public final class MaintenanceBinding extends ButtonTextBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.container_view, 1);
        viewIds.put(ResourceIds.icon, 2);
        viewIds.put(ResourceIds.maintenance, 3);
        viewIds.put(ResourceIds.maintenance_description, 4);
        viewIds.put(ResourceIds.exit, 5);
        viewIds.put(ResourceIds.progress_bar, 6);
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


    public MaintenanceBinding(View root) {
        // There are seven slots: 0 is cast to the root ConstraintLayout, and 1 to 6 follow the
        // viewIds values.
        final Object[] bindings = d1.l_2.j(root, 7, null, viewIds);
        ConstraintLayout containerView = (ConstraintLayout) bindings[0x1];
        MaterialButton exit = (MaterialButton) bindings[0x5];
        AppCompatImageView icon = (AppCompatImageView) bindings[0x2];
        MaterialTextView maintenance = (MaterialTextView) bindings[0x3];
        MaterialTextView maintenanceDescription = (MaterialTextView) bindings[0x4];
        ProgressBar progressBar = (ProgressBar) bindings[0x6];
        // Only exit, maintenance and maintenanceDescription reach the superclass. containerView,
        // icon and progressBar are cast and dropped, so a view of another type at those ids still
        // throws ClassCastException here.
        super(null, root, exit, maintenance, maintenanceDescription);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ResourceIds.dataBinding, this);
        h();
    }
}
