/*
 * Binds the order details screen. mapBindings finds 41 views by id; 32 of them go to the base
 * binding's constructor and the other nine are cast into locals in the constructor. After tagging
 * the root with itself, the binding marks itself dirty. The rebind it schedules only clears that
 * flag, since no variable or observable field drives the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;

public final class OrderDetailsBinding extends DetailPageBaseBinding {
    /**
     * Slots run 1 to 41 and slot 0 is left for the root, so mapBindings needs 42 slots.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.textReturnMessage, 2);
        viewIdToIndex.put(R.id.order_number, 3);
        viewIdToIndex.put(R.id.order_status_value, 4);
        viewIdToIndex.put(R.id.order_number_value, 5);
        viewIdToIndex.put(R.id.horizontal_line_one, 6);
        viewIdToIndex.put(R.id.order_date, 7);
        viewIdToIndex.put(R.id.order_date_value, 8);
        viewIdToIndex.put(R.id.horizontal_line_two, 9);
        viewIdToIndex.put(R.id.delivery_method, 10);
        // address (11) is the first view handed to the base constructor.
        viewIdToIndex.put(R.id.address, 11);
        viewIdToIndex.put(R.id.horizontal_line_three, 12);
        viewIdToIndex.put(R.id.billing_address, 13);
        viewIdToIndex.put(R.id.billing_address_value, 14);
        viewIdToIndex.put(R.id.horizontal_line_four, 15);
        viewIdToIndex.put(R.id.gift_wrap, 16);
        viewIdToIndex.put(R.id.your_items, 17);
        viewIdToIndex.put(R.id.item_count, 18);
        viewIdToIndex.put(R.id.recyclerProducts, 19);
        viewIdToIndex.put(R.id.order_summary, 20);
        viewIdToIndex.put(R.id.summary_item_count, 21);
        viewIdToIndex.put(R.id.view_divider, 22);
        viewIdToIndex.put(R.id.cart_sub_total, 23);
        viewIdToIndex.put(R.id.cart_sub_total_value, 24);
        // discount_view_mask (25) and shipping_mask (28) are cast as plain Views, not text views.
        viewIdToIndex.put(R.id.discount_view_mask, 25);
        viewIdToIndex.put(R.id.discount, 26);
        viewIdToIndex.put(R.id.discount_value, 27);
        viewIdToIndex.put(R.id.shipping_mask, 28);
        viewIdToIndex.put(R.id.shipping, 29);
        viewIdToIndex.put(R.id.shipping_value, 30);
        viewIdToIndex.put(R.id.textMuseDiscount, 31);
        viewIdToIndex.put(R.id.textMuseDiscountValue, 32);
        viewIdToIndex.put(R.id.gift_card, 33);
        viewIdToIndex.put(R.id.gift_card_value, 34);
        viewIdToIndex.put(R.id.vat, 35);
        viewIdToIndex.put(R.id.vat_value, 36);
        viewIdToIndex.put(R.id.view_divider_two, 37);
        viewIdToIndex.put(R.id.grand_total, 38);
        viewIdToIndex.put(R.id.grand_total_value, 39);
        viewIdToIndex.put(R.id.return_request, 40);
        // progress_bar takes the last slot, 41, which sets the array size of 42 used below.
        viewIdToIndex.put(R.id.progress_bar, 41);
    }

    /**
     * Starts at -1 and is set to 1 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public OrderDetailsBinding(final View root) {
        // 42 is the highest slot, 41, plus the root at 0.
        this(root, ViewDataBinding.mapBindings(null, root, 42, null, viewIdToIndex));
    }

    private OrderDetailsBinding(final View root, final Object[] bindings) {
        // The base parameters follow their own order, not slot order. For example, the first three
        // are address (11), billing_address (13) and billing_address_value (14), and the toolbar
        // (1) comes near the end. Changing the map means updating these indices as well.
        super(null, root, (MaterialTextView) bindings[11], (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[14], (MaterialTextView) bindings[23], (MaterialTextView) bindings[24],
                (MaterialTextView) bindings[26], (MaterialTextView) bindings[27], (View) bindings[25],
                (MaterialTextView) bindings[33], (MaterialTextView) bindings[34], (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[38], (MaterialTextView) bindings[39], (MaterialTextView) bindings[18],
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[20], (ProgressBar) bindings[41], (RecyclerView) bindings[19],
                (MaterialButton) bindings[40], (MaterialTextView) bindings[29], (View) bindings[28],
                (MaterialTextView) bindings[30], (MaterialTextView) bindings[21], (MaterialTextView) bindings[31],
                (MaterialTextView) bindings[32], (MaterialTextView) bindings[2], (CustomToolbar) bindings[1],
                (MaterialTextView) bindings[35], (MaterialTextView) bindings[36], (MaterialTextView) bindings[17]);

        // These nine labels and dividers are cast here and not handed to the base binding. Each
        // cast still throws ClassCastException at construction if its slot holds another view
        // type.
        final MaterialTextView deliveryMethod = (MaterialTextView) bindings[10];
        final View horizontalLineFour = (View) bindings[15];
        final View horizontalLineOne = (View) bindings[6];
        final View horizontalLineThree = (View) bindings[12];
        final View horizontalLineTwo = (View) bindings[9];
        final MaterialTextView orderDate = (MaterialTextView) bindings[7];
        final MaterialTextView orderNumber = (MaterialTextView) bindings[3];
        final View viewDivider = (View) bindings[22];
        final View viewDividerTwo = (View) bindings[37];

        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag; the binding is then stored under R.id.dataBinding.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
