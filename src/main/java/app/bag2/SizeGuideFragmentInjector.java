package app.bag2;

/**
 * Implemented by the component that injects the screens built on BaseHiltFragment. The fragment's
 * base checks for it when the fragment is attached; with no injected members it declares no
 * method.
 */
public interface SizeGuideFragmentInjector {
}
