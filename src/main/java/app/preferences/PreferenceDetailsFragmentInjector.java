package app.preferences;

/**
 * Implemented by the component that injects the preference details screen.
 */
public interface PreferenceDetailsFragmentInjector {
}
