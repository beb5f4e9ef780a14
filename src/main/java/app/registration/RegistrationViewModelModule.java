package app.registration;

import dagger.Provides;

/**
 * Module that provides the RegistrationViewModel class name
 * for the Hilt ViewModel factory registration.
 */
public final class RegistrationViewModelModule {
    private RegistrationViewModelModule() {}

    @Provides
    public static String provideRegistrationViewModelName() {
        // Must be changed if the view model class is renamed or moved.
        String name = "com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationViewModel";
        return name;
    }
}
