package app.ui.onboarding;

/**
 * ChooseGenderFragmentBase (ChooseGenderFragment) casts its component to this type, so the component must implement it.
 */
public interface OnBoardingPageFragmentInjector {
}
