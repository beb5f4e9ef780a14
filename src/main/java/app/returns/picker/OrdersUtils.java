package app.returns.picker;

/**
 * Holds no state. Instances can only be made through the public int constructor.
 */
public final class OrdersUtils {
	
	// The int parameter only marks this constructor
	public OrdersUtils(int i) {
		this();
	}

	private OrdersUtils() {}
	
}
