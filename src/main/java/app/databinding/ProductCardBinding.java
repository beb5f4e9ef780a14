package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R.ResourceIds;

/**
 * Card binding that maps eleven product views but passes none of them to the superclass, which
 * receives only root and 0.
 */
public final class ProductCardBinding extends SisGridBaseBinding2  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ResourceIds.card_content, 1);
        viewIds.put(ResourceIds.view_tags, 2);
        viewIds.put(ResourceIds.btn_bookmark, 3);
        viewIds.put(ResourceIds.btn_bookmark2, 4);
        viewIds.put(ResourceIds.btn_bookmark3, 5);
        viewIds.put(ResourceIds.brand, 6);
        viewIds.put(ResourceIds.name, 7);
        viewIds.put(ResourceIds.price, 8);
        viewIds.put(ResourceIds.textPercentageValue, 9);
        viewIds.put(ResourceIds.textBottomBadgeOneValue, 10);
        viewIds.put(ResourceIds.textBottomBadgeTwoValue, 11);
    }
    /**
     * -1 sets every bit, so f() is true from the start. The constructor's h() then sets it to
     * exactly 0x1.
     */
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


    public ProductCardBinding(View root) {
        // There are twelve slots: 0 is the root ConstraintLayout, and 1 to 11 follow the viewIds
        // values. For example, slot 6 is brand and slot 9 is textPercentageValue.
        final Object[] bindings = d1.l_2.j(root, 12, null, viewIds);
        // The mapped views are type-checked but not kept
        MaterialTextView brand = (MaterialTextView) bindings[0x6];
        AppCompatImageButton bookmarkButton = (AppCompatImageButton) bindings[0x3];
        AppCompatImageButton bookmarkButton2 = (AppCompatImageButton) bindings[0x4];
        AppCompatImageButton bookmarkButton3 = (AppCompatImageButton) bindings[0x5];
        MaterialCardView cardContent = (MaterialCardView) bindings[0x1];
        MaterialTextView name = (MaterialTextView) bindings[0x7];
        MaterialTextView price = (MaterialTextView) bindings[0x8];
        MaterialTextView bottomBadgeOne = (MaterialTextView) bindings[0xa];
        MaterialTextView bottomBadgeTwo = (MaterialTextView) bindings[0xb];
        MaterialTextView percentageValue = (MaterialTextView) bindings[0x9];
        // Removing a cast also drops its check that the layout holds that view type at that id.
        ChipGroup viewTags = (ChipGroup) bindings[0x2];
        super(null, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ResourceIds.dataBinding, this);
        h();
    }
}
