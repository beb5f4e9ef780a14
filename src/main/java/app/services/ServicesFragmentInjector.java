package app.services;

/**
 * Implemented by the component that injects the services screen.
 */
public interface ServicesFragmentInjector {
}
