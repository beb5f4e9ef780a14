/*
 * Acts as a Dagger module whose static provider supplies the fully qualified class name of the
 * onboarding view model as a String.
 */
package app.ui.onboarding;

import dagger.Provides;

public final class OnBoardingViewModelModule {
    private OnBoardingViewModelModule() {
    }

    @Provides
    public static String viewModelClassName() {
        return "com.garnelia.levelshoes.ui.onboarding.OnBoardingViewModel";
    }
}
