/*
 * Dagger provider that returns the address edit ViewModel's fully qualified class name as a
 * String.
 */
package addressedit;

import dagger.Provides;

public final class AddEditAddressViewModelName {
    private AddEditAddressViewModelName() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel";
    }
}
