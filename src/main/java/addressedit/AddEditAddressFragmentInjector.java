package addressedit;

/**
 * Implemented by the component that injects AddEditAddressFragment. The fragment's base (AddEditAddressFragmentBase) checks for it
 * when the fragment is attached; with no injected members it declares no method.
 */
public interface AddEditAddressFragmentInjector {
}
