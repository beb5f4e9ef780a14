package app.muse;

/**
 * Implemented by the component that injects the muse member screen.
 */
public interface MuseFragmentInjector {
}
