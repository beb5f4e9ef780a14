/*
 * Supplies, through a Dagger provider, the voucher view model's fully qualified class name as a
 * string key.
 */
package app.ui.watchers;

import dagger.Provides;

/**
 * View-model key for ApplicationComponent's key set.
 */
public final class WatchersViewModelKeyModule {

    @Provides
    public static String provideKey() {
        return "com.garnelia.levelshoes.ui.bag.views.voucher.VoucherViewModel";
    }

    private WatchersViewModelKeyModule() {
    }
}
