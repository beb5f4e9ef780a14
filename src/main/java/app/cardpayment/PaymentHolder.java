package app.cardpayment;

import app.ui.common.BaseViewHolder;
import com.levelshoes.databinding.ItemPaymentMethodTypeBinding;

public final class PaymentHolder extends BaseViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final PaymentMethodAdapter owner;
    public final ItemPaymentMethodTypeBinding dependencies;

    public PaymentHolder(PaymentMethodAdapter paymentMethodAdapter, ItemPaymentMethodTypeBinding binding) {
        // The item view is the binding's root, and the binding stays reachable through
        // dependencies.
        super(binding.getRoot());
        this.owner = paymentMethodAdapter;
        this.dependencies = binding;
    }
}
