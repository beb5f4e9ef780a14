/*
 * Dagger provider that returns the delete-account ViewModel's fully qualified class name as a
 * String.
 */
package deleteaccount;

import dagger.Provides;

public final class DeleteAccountViewModelName {
    private DeleteAccountViewModelName() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountViewModel";
    }
}
