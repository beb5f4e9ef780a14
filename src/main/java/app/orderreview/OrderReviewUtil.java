/*
 * Class with no state or behavior; its int constructor ignores the argument.
 */
package app.orderreview;

public final class OrderReviewUtil {
    public OrderReviewUtil(int i) {
        this();
    }

    private OrderReviewUtil() {}
}
