package app.services;

/**
 * Implemented by the component that injects ServicesFragment. InjectableFragment checks for it when
 * the fragment is attached; with no injected members it declares no method.
 */
public interface FragmentComponent {
}
