package app.registration;

import dagger.Provides;

/**
 * Module that provides the ResetPasswordViewModel class name
 * for the Hilt ViewModel factory registration.
 */
public final class ResetPasswordViewModelModule {
    private ResetPasswordViewModelModule() {}

    @Provides
    public static String provideResetPasswordViewModelName() {
        // Must be changed if the view model class is renamed or moved.
        String name = "com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordViewModel";

        return name;
    }
}
