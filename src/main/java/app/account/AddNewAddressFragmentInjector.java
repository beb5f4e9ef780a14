package app.account;

/**
 * AddNewAddressHiltFragment casts its component to this type, so the component must implement it.
 */
public interface AddNewAddressFragmentInjector {
}
