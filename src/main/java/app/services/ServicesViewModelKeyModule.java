/*
 * Dagger provider returning the services view model's class name as a String key.
 */
package app.services;

import dagger.Provides;

public final class ServicesViewModelKeyModule {

    @Provides
    public static String provideViewModelKey() {
        return "com.garnelia.levelshoes.ui.profile.services.ServicesViewModel";
    }

    private ServicesViewModelKeyModule() {
    }
}
