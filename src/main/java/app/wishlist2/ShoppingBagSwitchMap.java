package app.wishlist2;

import app.background.ScreenType;

/**
 * Maps ScreenType ordinals to switch labels. Only SHOPPING_BAG gets 1, and every other constant
 * stays 0.
 */
public abstract class ShoppingBagSwitchMap {

    public static final int[] $EnumSwitchMapping$0;
    static {
        int[] iArr2 = new int[ScreenType.values().length];
        // NoSuchFieldError is swallowed so a changed enum does not break class loading.
        try {
            iArr2[ScreenType.SHOPPING_BAG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr2;
    }

}
