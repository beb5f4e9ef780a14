/*
 * A static Dagger provider that returns the fully qualified class name of the personal details
 * view model.
 */
package app.account;

import dagger.Provides;

public final class PersonalDetailsViewModelKeyModule {
    private PersonalDetailsViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsViewModel";
    }
}
