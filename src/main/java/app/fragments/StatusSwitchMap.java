/*
 * The table is built once, when the class loads, from the constants ResourceStatus has at run
 * time.
 */
package app.fragments;

import app.network2.ResourceStatus;

/**
 * Maps ResourceStatus ordinals to switch labels 1 to 3. Any constant not listed stays at 0.
 */
public abstract class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length, so every ordinal is a valid index. Each catch lets loading
        // continue if that constant is absent at run time, leaving its slot at 0.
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
        $EnumSwitchMapping$0 = iArr;
    }
}
