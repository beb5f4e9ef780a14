package app.background;

/**
 * Holds no state. Instances can only be made through the public int constructor.
 */
public final class SwipeableProductUpdater {

	// The int parameter only marks this constructor
	public SwipeableProductUpdater(int i) {
		this();
	}

	private SwipeableProductUpdater() {}
}
