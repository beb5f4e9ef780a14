package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class CarouselSectionBindingImpl extends ProductListBindingBase {

    /**
     * Maps view ids to slots 1 to 5, leaving slot 0 for the root. Keys must stay unique, because
     * put replaces an existing key.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.content_title, 2);
        sViewsWithIds.put(R.id.trailing_action_txt, 3);
        sViewsWithIds.put(R.id.top_clickable_area, 4);
        sViewsWithIds.put(R.id.carousel_products, 5);
    }

    /**
     * Starts at 0 because the constructor never calls h(), so f() is false until h() runs.
     */
    public long mDirtyFlags;

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every view goes to the base in the same order it arrives.
     */
    public CarouselSectionBindingImpl(View root
            , View clickableArea
            , ConstraintLayout headerLayout
            , ConstraintLayout topClickableArea
            , RecyclerView products
            , MaterialTextView title
            , MaterialTextView trailingActionTxt
            , Object bindingComponent
        ) {
        super(root
            , clickableArea
            , headerLayout
            , topClickableArea
            , products
            , title
            , trailingActionTxt
            , bindingComponent
            );
    }
}
