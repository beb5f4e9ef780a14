package app.registration;

/**
 * ChangePasswordFragmentBase casts its component to this type, so the component must implement it.
 */
public interface ResetPasswordFragmentInjector {
}
