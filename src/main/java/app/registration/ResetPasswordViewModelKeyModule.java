/*
 * Dagger module supplying the fully qualified class name of the reset-code validation view model
 * as a String.
 */
package app.registration;

import dagger.Provides;

public final class ResetPasswordViewModelKeyModule {
    private ResetPasswordViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelClassName() {
        return "com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationViewModel";
    }
}
