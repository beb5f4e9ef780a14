package app.registration;

/**
 * RegistrationFragmentBase casts its component to this type, so the component must implement it.
 */
public interface RegistrationFragmentInjector {
}
