package app.cydero;

/**
 * Implemented by the component that injects the gift card screen. The fragment's base looks it up
 * when the fragment is first attached.
 */
public interface CydeRoFragmentInjector {
}
