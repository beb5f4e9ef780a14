/*
 * Static lookup from ResourceStatus ordinal to a switch case number, filled once when the class
 * initialises.
 */
package deleteaccount;

import app.network2.ResourceStatus;

/**
 * One slot per ResourceStatus ordinal: LOADING is 1, SUCCESS 2, ERROR 3, and 0 means no case.
 */
public abstract class ResourceStateSwitchMap {
    public static final int[] $SwitchMap$app$network2$ResourceStatus;

    static {
        // One slot per ordinal from values(), so a status not assigned below reads as 0.
        int[] map = new int[ResourceStatus.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for a missing constant only
        // leaves that slot at 0.
        try {
            map[ResourceStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ResourceStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ResourceStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$network2$ResourceStatus = map;
    }
}
