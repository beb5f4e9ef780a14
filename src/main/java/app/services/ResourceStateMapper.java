/*
 * Maps each Status ordinal to case 1 for LOADING, 2 for SUCCESS and 3 for ERROR; the array is
 * sized from values(), and a constant absent at runtime leaves its slot 0.
 */
package app.services;

import app.resource.Status;

public abstract class ResourceStateMapper {

    // Switch case index for each status ordinal.
    public static final int[] $SwitchMap$app$resource$Status;

    static {
        int[] ordinals = new int[Status.values().length];
        try {
            ordinals[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$resource$Status = ordinals;
    }
}
