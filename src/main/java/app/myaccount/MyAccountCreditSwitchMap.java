package app.myaccount;

import resource.Status;

/**
 * Maps each Status ordinal to switch labels 1 to 3. A constant missing at runtime is skipped, so
 * its entry stays 0.
 */
public abstract class MyAccountCreditSwitchMap {
    public static final int[] $SwitchMap$resource$Status;

    static {
        int[] iArr = new int[Status.values().length];
        try {
            iArr[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$resource$Status = iArr;
    }
}
