package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class CarouselBannerBinding extends CarouselBannerBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.ResourceIds.content_title, 1);
        viewIdMap.put(R.ResourceIds.content_subtitle, 2);
        viewIdMap.put(R.ResourceIds.arrow_next, 3);
        viewIdMap.put(R.ResourceIds.top_clickable_area, 4);
        viewIdMap.put(R.ResourceIds.carousel_products, 5);
    }

    /**
     * Receives views that were already found and does not read viewIdMap. It sets no tags and
     * never calls invalidateAll, so with dirtyFlags at 0 hasPendingBindings stays false until
     * invalidated.
     */
    public CarouselBannerBinding(final Object v, final View view, final AppCompatImageButton appCompatImageButton, final ConstraintLayout constraintLayout, final RecyclerView recyclerView, final MaterialTextView materialTextView, final View view2) {
        super(v, view, appCompatImageButton, constraintLayout, recyclerView, materialTextView, view2);
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so executing only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
