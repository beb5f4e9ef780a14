/*
 * Supplies the policy view model's fully qualified class name as a string key.
 */
package app.privacy;

import dagger.Provides;

public final class PolicyViewModelModule {
    private PolicyViewModelModule() {
    }

    @Provides
    public static String provideKey() {
        return "com.garnelia.levelshoes.ui.profile.policy.PrivacyAndCookiePolicyViewModel";
    }
}
