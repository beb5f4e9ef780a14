package app.account;

/**
 * ChangePasswordAfterLoginHiltFragment casts its component to this type, so the component must implement it.
 */
public interface ChangePasswordFragmentInjector {
}
