package deleteaccount;

import resource.ResourceState;

/**
 * One slot per ResourceState ordinal: LOADING is 1, SUCCESS 2, ERROR 3, and 0 means no case.
 */
public abstract class ResourceStateSwitchMap {
    public static final int[] $SwitchMap$resource$ResourceState;

    static {
        int[] map = new int[ResourceState.values().length];
        // Each store is guarded, so a constant missing at run time just leaves 0.
        try {
            map[ResourceState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ResourceState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ResourceState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$resource$ResourceState = map;
    }
}
