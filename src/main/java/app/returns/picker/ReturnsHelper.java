package app.returns.picker;

/**
 * Holds no state. Instances can only be made through the public int constructor.
 */
public final class ReturnsHelper {

	// The int parameter only marks this constructor
	public ReturnsHelper(int i) {
		this();
	}

	private ReturnsHelper() {}
}
