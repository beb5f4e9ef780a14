package app.registration;

/**
 * HiltBaseFragment casts its component to this type, so the component must implement it.
 */
public interface ResetPasswordSheetInjector {
}
