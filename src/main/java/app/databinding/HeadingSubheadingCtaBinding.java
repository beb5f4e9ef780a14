package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

/**
 * Concrete heading, subheading and call-to-action binding whose views are handed in directly
 * rather than looked up via viewIdIndex.
 */
public final class HeadingSubheadingCtaBinding extends HeadingSubheadingCtaBaseBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.sis_tvheading, 1);
        viewIdIndex.put(R.id.sis_tvsubheading, 2);
        viewIdIndex.put(R.id.sis_call_to_action, 3);
    }

    public long dirtyFlags;

    /**
     * dirtyFlags is left at Java's default 0 and h() is not called here. f() therefore reports
     * false until h() runs.
     */
    public HeadingSubheadingCtaBinding(Object containingBinding, View view, MaterialTextView headingText, MaterialTextView subheadingText,
                                       MaterialTextView ctaText, ConstraintLayout container) {
        super(containingBinding, view, headingText, subheadingText, ctaText, container);
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    /**
     * Sets bit 0, then calls k().
     */
    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }
}
