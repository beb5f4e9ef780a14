/*
 * Maps ResourceStatus constants to case numbers through an ordinal-indexed array.
 */
package app.privacy;

import app.network2.ResourceStatus;

public abstract class ResultStateSwitchMap {
    /**
     * Indexed by ResourceStatus ordinal: LOADING 1, SUCCESS 2, ERROR 3; a constant missing at run time
     * leaves 0.
     */
    public static final int[] $SwitchMap$result$Status;

    static {
        // Sized by values().length, so every status ordinal is a valid index.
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
        $SwitchMap$result$Status = iArr;
    }
}
