/*
 * Builds the app-wide dependency graph on first request and, in onCreate, copies three singletons
 * from it into the App subclass before the platform's onCreate runs. The component holder runs the
 * lambda to build the graph with an AppModule bound to this application. generatedComponent
 * forwards to that holder, and onCreate is the only place here that reads the graph.
 */
package app.analytics3;

import com.garnelia.levelshoes.App;

import android.app.Application;

import app.cache.PreferenceCache;
import app.di.AppModule;
import app.time2.ServerTimeManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The lambda runs inside the holder, not when the field is set. It gives AppModule this same
     * application object, which onCreate later casts to App.
     */
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(
            () -> {
                ComponentBuilder builder = new ComponentBuilder(0);
                builder.appModule = new AppModule(this);
                return builder.build();
            });

    /**
     * Guards the injection block, so a repeated onCreate assigns the three fields only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;

            ApplicationInjector hiltEntryPoint = (ApplicationInjector) generatedComponent();
            // This cast throws ClassCastException unless this object is an App, so App must be the
            // concrete application class.
            App app = (App) this;
            SingletonComponentImpl component = (SingletonComponentImpl) hiltEntryPoint;

            app.localizedStringProvider = component.newFactory();
            app.appCache = (PreferenceCache) component.cacheProvider.get();
            app.serverTimeManager = (ServerTimeManager) component.dataSourceProvider.get();
        }
        // Injection comes first, so the three fields are set before Application.onCreate runs.
        super.onCreate();
    }
}
