package app.cardfactory;

/**
 * Implemented by the component that injects the muse learn-more screen.
 */
public interface CardFactoryFragmentInjector {
}
