package app.orders;

/**
 * Implemented by the component that injects the orders screen.
 */
public interface OrdersFragmentInjector {
}
