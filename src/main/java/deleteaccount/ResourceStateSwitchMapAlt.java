package deleteaccount;

import resource.ResourceState;

/**
 * Same table as ResourceStateSwitchMap: LOADING 1, SUCCESS 2, ERROR 3, unmatched 0.
 */
public abstract class ResourceStateSwitchMapAlt {
    public static final int[] $SwitchMap$resource$ResourceState;

    static {
        int[] map = new int[ResourceState.values().length];
        // A NoSuchFieldError skips only that entry, leaving its slot at 0.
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
