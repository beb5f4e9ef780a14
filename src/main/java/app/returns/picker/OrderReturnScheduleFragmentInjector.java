package app.returns.picker;

/**
 * Implemented by the component that injects OrderReturnScheduleFragment; with no injected members it declares no method.
 */
public interface OrderReturnScheduleFragmentInjector {
}
