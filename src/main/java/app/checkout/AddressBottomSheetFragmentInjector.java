package app.checkout;

/**
 * Implemented by the component that injects AddressBottomSheetFragment. The fragment's base (ManagedFragment) checks for it
 * when the fragment is attached; with no injected members it declares no method.
 */
public interface AddressBottomSheetFragmentInjector {
}
