package app.ui.onboarding;

/**
 * HiltFragmentBase (ChooseCountryFragment) casts its component to this type, so the component must implement it.
 */
public interface OnBoardingFragmentInjector {
}
