package app.payment;

/**
 * Implemented by the component that injects the payment screens. With no injected members it
 * declares no method.
 */
public interface PaymentFragmentInjector {
}
