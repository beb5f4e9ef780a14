/*
 * Binds a sort options layout with four rows (relevance, newest first, lowest price and highest
 * price), each made of a radio button, a text and a divider found by id. None of these views are
 * stored, so the binding keeps only what its base SisGridBaseBinding2 receives: a null component
 * and the root. With no bound variables, rebinding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class SortOptionsBinding extends SisGridBaseBinding2 {

    /**
     * Dividers sit at slots 3, 6, 9 and 12, closing each row of three.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_sort_by_relevance, 1);
        sViewsWithIds.put(R.id.sort_by_relevance, 2);
        sViewsWithIds.put(R.id.divider_sort_by_relevance, 3);
        sViewsWithIds.put(R.id.sort_by_newest_first, 4);
        sViewsWithIds.put(R.id.btn_sort_by_newest_first, 5);
        sViewsWithIds.put(R.id.divider_sort_by_newest_first, 6);
        sViewsWithIds.put(R.id.sort_by_lowest_price, 7);
        sViewsWithIds.put(R.id.btn_sort_by_lowest_price, 8);
        sViewsWithIds.put(R.id.divider_sort_by_lowest_price, 9);
        sViewsWithIds.put(R.id.sort_by_highest_price, 10);
        sViewsWithIds.put(R.id.btn_sort_by_highest_price, 11);
        sViewsWithIds.put(R.id.divider_sort_by_highest_price, 12);
    }

    public SortOptionsBinding(@NonNull View root) {
        // The 13 is one more than the highest slot, 12.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, SortOptionsBinding.sViewsWithIds));
    }

    private SortOptionsBinding(View root, Object[] objArray) {
        super(null, root, 0);
        // Thirteen slots: the root plus twelve ids. Relevance puts the button at 1 and its text at
        // 2. The other rows put the text first (4, 7, 10) and the button after (5, 8, 11).
        // The option views are type-checked but not kept by this binding.
        MaterialRadioButton btnSortByHighestPrice = (MaterialRadioButton)objArray[11];
        MaterialRadioButton btnSortByLowestPrice = (MaterialRadioButton)objArray[8];
        MaterialRadioButton btnSortByNewestFirst = (MaterialRadioButton)objArray[5];
        MaterialRadioButton btnSortByRelevance = (MaterialRadioButton)objArray[1];
        View dividerSortByHighestPrice = (View)objArray[12];
        View dividerSortByLowestPrice = (View)objArray[9];
        View dividerSortByNewestFirst = (View)objArray[6];
        View dividerSortByRelevance = (View)objArray[3];
        MaterialTextView sortByHighestPrice = (MaterialTextView)objArray[10];
        MaterialTextView sortByLowestPrice = (MaterialTextView)objArray[7];
        MaterialTextView sortByNewestFirst = (MaterialTextView)objArray[4];
        MaterialTextView sortByRelevance = (MaterialTextView)objArray[2];
        ((ConstraintLayout)objArray[0]).setTag(null);
        // Tags the root so the library can hand this binding back for the same view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind; with nothing bound, that pass just clears
        // the flag.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // 64-bit value is never seen half written.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }
}
