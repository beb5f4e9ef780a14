/*
 * Runnable that, when run, applies a stored text appearance style resource to a TextView, letting
 * callers post the styling for later.
 */
package app.bag2;

import android.widget.TextView;

import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherView;

public final class TextAppearanceSetter implements Runnable {
    public final int $r8$classId;
    public final int textAppearanceRes;
    public final TextView textView;

    public TextAppearanceSetter(TextView textView, int textAppearanceRes, int classId) {
        this.$r8$classId = classId;
        this.textView = textView;
        this.textAppearanceRes = textAppearanceRes;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        int textAppearanceRes = this.textAppearanceRes;
        TextView textView = this.textView;
        // Both the 0 branch and every other classId end in the same setTextAppearance call, so
        // every instance applies its style whatever id it was built with.
        switch (classId) {
            case 0: {
                SizeGuideBottomSheet.Companion companion = SizeGuideBottomSheet.Companion;
                textView.setTextAppearance(textAppearanceRes);
                return;
            }
            default: {
                int stable = VoucherView.$stable;
                textView.setTextAppearance(textAppearanceRes);
                return;
            }
        }
    }
}
