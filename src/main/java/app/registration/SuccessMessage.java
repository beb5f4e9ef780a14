package app.registration;

/**
 * HiltResetPasswordFragmentBase casts its component to this type, so the component must implement it.
 */
public interface SuccessMessage {
}
