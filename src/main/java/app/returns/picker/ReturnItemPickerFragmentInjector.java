package app.returns.picker;

/**
 * Implemented by the component that injects ReturnItemPickerFragment; with no injected members it declares no method.
 */
public interface ReturnItemPickerFragmentInjector {
}
