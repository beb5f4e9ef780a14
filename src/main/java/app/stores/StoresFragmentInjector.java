package app.stores;

/**
 * Implemented by the component that injects the stores screen.
 */
public interface StoresFragmentInjector {
}
