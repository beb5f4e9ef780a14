/*
 * A static Dagger provider that returns the fully qualified class name of the address form view
 * model as a string.
 */
package app.account;

import dagger.Provides;

public final class AddNewAddressViewModelKeyModule {
    private AddNewAddressViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel";
    }
}
