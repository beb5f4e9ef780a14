/*
 * Table indexed by ResourceStatus ordinal holding LOADING 1, SUCCESS 2, ERROR 3, and 0 for any
 * other ordinal.
 */
package deleteaccount;

import app.network2.ResourceStatus;

public abstract class ResourceStateSwitchMapAlt {
    public static final int[] $SwitchMap$app$network2$ResourceStatus;

    static {
        int[] map = new int[ResourceStatus.values().length];
        // A NoSuchFieldError for a missing constant is caught per entry, leaving its slot 0 rather
        // than failing class initialisation.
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
