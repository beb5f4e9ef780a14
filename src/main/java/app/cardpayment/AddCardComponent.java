package app.cardpayment;

/**
 * Implemented by the component that injects AddCreditDebitCardFragment. The fragment's base (BaseHiltAddCardFragment) checks for it
 * when the fragment is attached; with no injected members it declares no method.
 */
public interface AddCardComponent {
}
