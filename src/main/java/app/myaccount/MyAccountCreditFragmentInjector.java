package app.myaccount;

/**
 * BaseMyAccountCreditFragment casts its component to this type, so the component must implement it.
 */
public interface MyAccountCreditFragmentInjector {
}
