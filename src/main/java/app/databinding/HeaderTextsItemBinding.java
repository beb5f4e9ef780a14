package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R.ResourceIds;

/**
 * Concrete header binding. Its constructor takes ready views from the caller and does no id lookup
 * itself.
 */
public final class HeaderTextsItemBinding extends HeaderTextsBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.headerLayout, 1);
        viewIds.put(ResourceIds.nhp_header_title, 2);
        viewIds.put(ResourceIds.nhp_header_trailingaction, 3);
        viewIds.put(ResourceIds.sis_tvheading, 4);
        viewIds.put(ResourceIds.sis_tvsubheading, 5);
        viewIds.put(ResourceIds.sis_call_to_action, 6);
    }
    /**
     * This starts at 0, so f() returns false until h() sets bit 0x1. a() clears it without
     * touching any view.
     */
    public long dirtyFlags;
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

    public HeaderTextsItemBinding(Object bindingComponent, View root, MaterialTextView headerTitle, MaterialTextView headerAction, MaterialTextView headingText, MaterialTextView subheadingText, MaterialTextView callToAction, ConstraintLayout headerLayout) {
        super(bindingComponent, root, headerTitle, headerAction, headingText, subheadingText, callToAction, headerLayout);
    }
}
