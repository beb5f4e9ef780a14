package app.product;

/**
 * Implemented by the component that injects the Tabby learn more screen. The fragment's base
 * checks for it when the fragment is attached; with no injected members it declares no method.
 */
public interface LoadingMode {
}
