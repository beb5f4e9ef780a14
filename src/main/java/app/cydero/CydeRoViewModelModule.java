/*
 * Dagger module supplying the view model's fully qualified class name as a String.
 */
package app.cydero;

import dagger.Provides;

public final class CydeRoViewModelModule {
    private CydeRoViewModelModule() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.garnelia.levelshoes.ui.cydero.CydeRoViewModel";
    }
}
