package app.info;

/**
 * Implemented by the component that injects the info screen.
 */
public interface InfoFragmentInjector {
}
