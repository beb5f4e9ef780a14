/*
 * Serves as a base for OnBoardingActivity that injects its dependencies once the activity's
 * context is available. The constructor registers a listener that calls inject. inject then takes
 * the preference cache from the application component's cache provider and creates a new media
 * player controller, on the first call only.
 */
package app.ui.onboarding;

import app.core4.LocaleActivity;

import app.cache.PreferenceCache;
import app.analytics3.ApplicationComponent;
import app.media.MediaPlayerController;

import com.garnelia.levelshoes.ui.onboarding.OnBoardingActivity;

public abstract class HiltActivityBase extends LocaleActivity {

    /**
     * This flag stays true after the first inject, so later calls change nothing.
     */
    public boolean injected3 = false;

    public HiltActivityBase() {
        // Injects the activity once its context becomes available.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final void inject() {
        if (!injected3) {
            injected3 = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            // The cast limits this base to OnBoardingActivity; any other subclass would throw
            // ClassCastException.
            OnBoardingActivity activity = (OnBoardingActivity) this;
            activity.preferenceCache = (PreferenceCache) component.singletonComponent.cacheProvider.get();
            activity.mediaPlayer = new MediaPlayerController();
        }
    }

}
