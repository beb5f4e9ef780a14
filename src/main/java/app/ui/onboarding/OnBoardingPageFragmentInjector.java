package app.ui.onboarding;

/**
 * HiltFragmentBase2 (ChooseGenderFragment) casts its component to this type, so the component must implement it.
 */
public interface OnBoardingPageFragmentInjector {
}
