package app.product;

/**
 * Empty holder; its public int constructor just calls the private one.
 */
public final class ProductUtils {
    public ProductUtils(int marker) {
        this();
    }

    private ProductUtils() {}
}
