package app.privacy;

/**
 * Implemented by the component that injects PrivacyAndCookiePolicyFragment. The fragment's base (BasePolicyFragment)
 * casts its component to it when the fragment is attached; with no injected members it declares no method.
 */
public interface PolicyFragmentInjector {
}
