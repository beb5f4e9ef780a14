package app.cardpayment;

/**
 * Implemented by the component that injects PaymentMethodSheet. The fragment's base (BaseHiltDialogFragment) checks for it
 * when the fragment is attached; with no injected members it declares no method.
 */
public interface DialogComponent {
}
