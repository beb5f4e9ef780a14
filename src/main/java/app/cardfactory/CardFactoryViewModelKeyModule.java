/*
 * Supplies one string through a static @Provides method: a view model's fully qualified class
 * name.
 */
package app.cardfactory;

import dagger.Provides;

public final class CardFactoryViewModelKeyModule {

    @Provides
    public static String provideKey() {
        return "com.garnelia.levelshoes.ui.muse.learnmore.MuseLearnMoreViewModel";
    }

    /**
     * The private constructor keeps this holder of a static provider from being instantiated.
     */
    private CardFactoryViewModelKeyModule() {
    }
}
