/*
 * Maps WishlistRoute ordinals to fixed case numbers, NONE to 1 and SHOPPING_BAG to 2, for
 * switches; a constant missing at runtime leaves its slot 0.
 */
package app.background;

public abstract class ActionSwitchMap {

	public static final int[] $SwitchMap$background$WishlistRoute;

	static {
		int[] ordinals = new int[WishlistRoute.values().length];
		try {
			ordinals[WishlistRoute.NONE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[WishlistRoute.SHOPPING_BAG.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$background$WishlistRoute = ordinals;
	}
}
