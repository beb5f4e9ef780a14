// Stand-in for the Google Pay client library, which no registry here serves: only the members the
// app calls. The device can pay with Google Pay; the payment sheet answers unpaid (a cancelled
// task) unless a test has handed Wallet the payment data to answer with.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class PaymentsClient {
    private final Activity activity;
    private final Wallet.WalletOptions options;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(Boolean.TRUE);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String json = Wallet.paymentData();
        if (json == null) {
            TaskCompletionSource<PaymentData> cancelled = new TaskCompletionSource<>();
            cancelled.trySetException(new com.google.android.gms.common.api.ApiException(
                    new com.google.android.gms.common.api.Status(16, "Payment cancelled")));
            return cancelled.getTask();
        }
        return Tasks.forResult(PaymentData.fromJson(json));
    }
}
