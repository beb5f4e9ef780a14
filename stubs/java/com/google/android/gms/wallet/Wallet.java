// Stand-in for the Google Pay client library, which no registry here serves: only the members the
// app calls. The wallet answers unpaid: a payment sheet ends cancelled unless a test has handed
// the wallet the payment data to answer with (setPaymentData).
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    private static volatile String paymentDataJson;

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(activity, options);
    }

    /** Makes later payment sheets answer paid with this payment data, or unpaid again with null. */
    public static void setPaymentData(String json) {
        paymentDataJson = json;
    }

    static String paymentData() {
        return paymentDataJson;
    }

    public static final class WalletOptions {
        public final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                if (environment != WalletConstants.ENVIRONMENT_PRODUCTION && environment != WalletConstants.ENVIRONMENT_TEST
                        && environment != 0 && environment != 2 && environment != 23) {
                    throw new IllegalArgumentException("Invalid environment value " + environment);
                }
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
