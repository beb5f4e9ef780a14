package app.background;

/**
 * Holds no state. Instances can only be made through the public int constructor.
 */
public final class ShoppingHelper {

	// The int parameter only marks this constructor
	public ShoppingHelper(int i) {
		this();
	}

	private ShoppingHelper() {}
}
