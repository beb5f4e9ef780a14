/*
 * Dagger module supplying the enrolment view model's fully qualified class name as a String.
 */
package app.muse2;

import dagger.Provides;

public final class MyMuseViewModelModule {

    private MyMuseViewModelModule() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.garnelia.levelshoes.ui.muse.enroll.MyMuseViewModel";
    }
}
