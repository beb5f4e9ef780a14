package app.cardpayment;

import app.ui.common.BaseViewHolder;
import com.google.android.material.datepicker.e_2;

public final class PaymentHolder extends BaseViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final PaymentMethodAdapter owner;
    public final e_2 dependencies;

    public PaymentHolder(PaymentMethodAdapter paymentMethodAdapter, e_2 binding) {
        // The item view is the binding's root from a(), and the binding stays reachable through
        // dependencies.
        super(binding.a());
        this.owner = paymentMethodAdapter;
        this.dependencies = binding;
    }
}
