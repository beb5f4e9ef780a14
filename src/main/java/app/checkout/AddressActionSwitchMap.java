/*
 * Maps AddressAction constants to case numbers through an ordinal-indexed array:
 * SET_DELIVERY_ADDRESS 1, SET_BILLING_ADDRESS 2, others 0.
 */
package app.checkout;

import addressedit.AddressAction;

public abstract class AddressActionSwitchMap {
    public static final int[] $SwitchMap$app$checkout$action$AddressAction;

    static {
        // Sized by values().length, so any action's ordinal is a valid index.
        int[] iArr = new int[AddressAction.values().length];
        try {
            iArr[AddressAction.SET_DELIVERY_ADDRESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AddressAction.SET_BILLING_ADDRESS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$checkout$action$AddressAction = iArr;
    }
}
