package app.account;

import dagger.Provides;

/**
 * Holds only static providers. The private constructor blocks instances.
 */
public final class ChangePasswordViewModelKeyProvider {
    private ChangePasswordViewModelKeyProvider() {
    }

    @Provides
    public static String provideChangePasswordViewModelName() {
        // Equals the view model's qualified class name. A rename won't update it.
        return "com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginViewModel";
    }
}
