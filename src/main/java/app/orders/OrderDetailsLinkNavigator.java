package app.orders;

/**
 * Implemented by the component that injects the order details screen. The fragment's base looks it
 * up when the fragment is first attached.
 */
public interface OrderDetailsLinkNavigator {
}
