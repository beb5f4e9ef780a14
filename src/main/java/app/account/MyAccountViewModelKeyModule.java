/*
 * A Dagger module whose static provider returns the fully qualified class name of the account view
 * model.
 */
package app.account;

import dagger.Module;
import dagger.Provides;

@Module
public final class MyAccountViewModelKeyModule {
    private MyAccountViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel";
    }
}
