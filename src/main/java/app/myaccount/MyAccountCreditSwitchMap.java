package app.myaccount;

import app.network2.ResourceStatus;

/**
 * Maps each ResourceStatus ordinal to switch labels 1 to 3. A constant missing at runtime is skipped, so
 * its entry stays 0.
 */
public abstract class MyAccountCreditSwitchMap {
    public static final int[] $SwitchMap$resource$Status;

    static {
        int[] iArr = new int[ResourceStatus.values().length];
        try {
            iArr[ResourceStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ResourceStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ResourceStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$resource$Status = iArr;
    }
}
