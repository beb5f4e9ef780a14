package app.privacy;

import result.Status;

public abstract class ResultStateSwitchMap {
    /**
     * Indexed by Status ordinal: LOADING 1, SUCCESS 2, ERROR 3; a constant missing at run time
     * leaves 0.
     */
    public static final int[] $SwitchMap$result$Status;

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
        $SwitchMap$result$Status = iArr;
    }
}
