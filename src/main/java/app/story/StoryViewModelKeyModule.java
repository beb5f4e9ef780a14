/*
 * Supplies the story view model's qualified class name as a Dagger string key.
 */
package app.story;

import dagger.Provides;

public final class StoryViewModelKeyModule {

    @Provides
    public static String provideKey() {
        return "com.garnelia.levelshoes.ui.story.StoryViewModel";
    }

    private StoryViewModelKeyModule() {
    }
}
