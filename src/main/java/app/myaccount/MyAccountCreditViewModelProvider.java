/*
 * Holds a single static @Provides method returning the store credit view model's fully qualified
 * class name as a String.
 */
package app.myaccount;

import dagger.Provides;

public final class MyAccountCreditViewModelProvider {
    private MyAccountCreditViewModelProvider() {
    }

    @Provides
    public static String getMyAccountCreditViewModelClassName() {
        return "com.garnelia.levelshoes.ui.home.myaccount.storecredit.MyAccountCreditViewModel";
    }
}
