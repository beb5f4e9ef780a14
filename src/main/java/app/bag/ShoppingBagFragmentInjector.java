package app.bag;

/**
 * Implemented by the component that injects ShoppingBagFragment. The fragment's base checks for it
 * when the fragment is attached; with no injected members it declares no method.
 */
public interface ShoppingBagFragmentInjector {
}
