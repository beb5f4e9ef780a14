package app.registration;

import dagger.Provides;

/**
 * Module that provides the ChangePasswordViewModel class name
 * for the Hilt ViewModel factory registration.
 */
public final class ChangePasswordViewModelModule {
    private ChangePasswordViewModelModule() {}

    @Provides
    public static String provideChangePasswordViewModelName() {
        // Must be changed if the view model class is renamed or moved.
        String name = "com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordViewModel";

        return name;
    }
}
