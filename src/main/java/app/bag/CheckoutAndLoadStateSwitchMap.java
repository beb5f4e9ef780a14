/*
 * Fills both arrays once, when the class loads: CheckoutType INTERNAL becomes 1 and GLOPAL 2, and
 * ResourceStatus LOADING becomes 1, SUCCESS 2 and ERROR 3. A switch over the enum reads the case
 * number from these arrays.
 */
package app.bag;

import app.network2.ResourceStatus;

import com.garnelia.levelshoes.data.models.common.Generic;

/**
 * Holds two case tables, one indexed by CheckoutType ordinal and one by ResourceStatus ordinal.
 */
public abstract class CheckoutAndLoadStateSwitchMap {
    public static final int[] $SwitchMap$com$garnelia$levelshoes$data$models$common$Generic$CheckoutType;
    public static final int[] $SwitchMap$app$state$LoadStatus;

    static {
        // Each array is sized by values().length, so every ordinal is a valid index. Slots not
        // assigned keep Java's default 0, which matches no case.
        int[] is = new int[Generic.CheckoutType.values().length];
        // If a constant is missing from the enum at run time, NoSuchFieldError is raised; catching
        // it leaves that slot 0 instead of failing class initialisation.
        try {
            is[Generic.CheckoutType.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Generic.CheckoutType.GLOPAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$garnelia$levelshoes$data$models$common$Generic$CheckoutType = is;
        int[] is1 = new int[ResourceStatus.values().length];
        try {
            is1[ResourceStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ResourceStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ResourceStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$state$LoadStatus = is1;
    }
}
