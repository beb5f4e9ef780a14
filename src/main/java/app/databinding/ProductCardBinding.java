/*
 * Binds the product card layout. viewIds gives eleven views slots 1 to 11, and mapBindings fills a
 * twelve-slot array. The private constructor casts each slot to its widget type, then tags the
 * root and calls invalidateAll(). SisGridBaseBinding2 gets only the root and 0. executeBindings()
 * only clears dirtyFlags, so this class tracks rebind state without setting any card content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

public final class ProductCardBinding extends SisGridBaseBinding2  {

    /**
     * The three bookmark buttons take slots 3, 4 and 5. The text views brand, name and price take
     * 6 to 8, and the percentage and two bottom badges take 9 to 11.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.card_content, 1);
        viewIds.put(R.id.view_tags, 2);
        viewIds.put(R.id.btn_bookmark, 3);
        viewIds.put(R.id.btn_bookmark2, 4);
        viewIds.put(R.id.btn_bookmark3, 5);
        viewIds.put(R.id.brand, 6);
        viewIds.put(R.id.name, 7);
        viewIds.put(R.id.price, 8);
        viewIds.put(R.id.textPercentageValue, 9);
        viewIds.put(R.id.textBottomBadgeOneValue, 10);
        viewIds.put(R.id.textBottomBadgeTwoValue, 11);
    }
    /**
     * -1 sets every bit, so hasPendingBindings() is true from the start. The constructor's invalidateAll() then sets it to
     * exactly 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Scheduled after the flag is set, so the rebind finds 0x1 pending.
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


    public ProductCardBinding(View root) {
        // The 12 is the root slot plus the eleven viewIds values. The highest index read, 0xb, is
        // 11.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, viewIds));
    }

    private ProductCardBinding(View root, Object[] bindings) {
        // Passes the root and 0 but none of the mapped views.
        super(null, root, 0);
        // There are twelve slots: 0 is the root ConstraintLayout, and 1 to 11 follow the viewIds
        // values. For example, slot 6 is brand and slot 9 is textPercentageValue.
        // The mapped views are type-checked but not kept
        MaterialTextView brand = (MaterialTextView) bindings[0x6];
        AppCompatImageButton bookmarkButton = (AppCompatImageButton) bindings[0x3];
        AppCompatImageButton bookmarkButton2 = (AppCompatImageButton) bindings[0x4];
        AppCompatImageButton bookmarkButton3 = (AppCompatImageButton) bindings[0x5];
        MaterialCardView cardContent = (MaterialCardView) bindings[0x1];
        MaterialTextView name = (MaterialTextView) bindings[0x7];
        MaterialTextView price = (MaterialTextView) bindings[0x8];
        // 0xa and 0xb are slots 10 and 11: textBottomBadgeOneValue and textBottomBadgeTwoValue.
        MaterialTextView bottomBadgeOne = (MaterialTextView) bindings[0xa];
        MaterialTextView bottomBadgeTwo = (MaterialTextView) bindings[0xb];
        MaterialTextView percentageValue = (MaterialTextView) bindings[0x9];
        ChipGroup viewTags = (ChipGroup) bindings[0x2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // After this call dirtyFlags is 0x1, so hasPendingBindings() returns true until
        // executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never causes a rebind.
        return false;
    }
}
