/*
 * Supplies the fully qualified class name of the about-us view model as a String, from a static
 * Dagger provider method.
 */
package app.aboutus.tasks;

import dagger.Provides;

public final class TasksViewModelKeyModule {

    @Provides
    public static String provideKey() {
        return "com.garnelia.levelshoes.ui.profile.about.AboutUsViewModel";
    }

    private TasksViewModelKeyModule() {
    }
}
