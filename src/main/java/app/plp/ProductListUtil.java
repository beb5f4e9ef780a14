/*
 * Class with no state or behavior; its int constructor ignores the argument.
 */
package app.plp;

public final class ProductListUtil {
    public ProductListUtil(int i) {
        this();
    }

    private ProductListUtil() {}
}
