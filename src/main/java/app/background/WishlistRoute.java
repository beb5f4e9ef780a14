package app.background;

import com.levelshoes.R;

import kotlin.enums.EnumEntries;
import kotlin.NoWhenBranchMatchedException;

public enum WishlistRoute {
	NONE, SHOPPING_BAG;

	private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return ENTRIES;
	}

	/**
	 * Returns null for NONE, meaning there is no message. Any constant without a case throws
	 * NoWhenBranchMatchedException.
	 */
	public final Integer getActionMessage() {
		switch (this) {
		case NONE:
			return null;
		case SHOPPING_BAG:
			return R.string.wishlist_screen_route_to_shopping_bag;
		default:
			throw new NoWhenBranchMatchedException();
		}
	}
}
