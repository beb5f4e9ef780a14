package app.pdp.handlers;

/**
 * Implemented by the component that injects the product details screen. The fragment's base
 * checks for it when the fragment is attached and then sets the screen's impression tracker.
 */
public interface ProductDetailsFragmentInjector {
}
