package app.registration;

import dagger.Module;
import dagger.Provides;

/**
 * Module that provides the SignInViewModel class name
 * for the Hilt ViewModel factory registration.
 */
@Module
public final class SignInViewModelModule {
    private SignInViewModelModule() {}

    @Provides
    public static String provideSignInViewModelName() {
        // Must be changed if the view model class is renamed or moved.
        String name = "com.garnelia.levelshoes.ui.home.myaccount.registration.SignInViewModel";

        return name;
    }
}
