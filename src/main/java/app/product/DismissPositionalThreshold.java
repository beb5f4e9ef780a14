package app.product;

/**
 * Implemented by the component that injects the product page's size selector sheet. The
 * fragment's base checks for it when the fragment is attached; with no injected members it
 * declares no method.
 */
public interface DismissPositionalThreshold {
}
