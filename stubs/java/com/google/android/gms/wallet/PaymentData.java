// Stand-in for the Google Pay payment result, which no registry here serves: only the members the
// app calls. The result intent carries the payment data's JSON under the library's extra key, as
// UTF-8 bytes.
package com.google.android.gms.wallet;

import android.content.Intent;

import java.nio.charset.StandardCharsets;

public final class PaymentData {
    private static final String EXTRA_KEY = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** The payment data of a Google Pay result intent, or null when the intent carries none. */
    public static PaymentData getFromIntent(Intent data) {
        byte[] bytes = data.getByteArrayExtra(EXTRA_KEY);
        return bytes == null ? null : new PaymentData(new String(bytes, StandardCharsets.UTF_8));
    }

    /** Payment data answering a payment sheet with this JSON. */
    static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    void putIntoIntent(Intent data) {
        data.putExtra(EXTRA_KEY, json.getBytes(StandardCharsets.UTF_8));
    }

    public String toJson() {
        return json;
    }
}
