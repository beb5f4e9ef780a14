package app.analytics3;

import com.garnelia.levelshoes.App;

import app.cache.PreferenceCache;
import app.time2.ServerTimeManager;
import callbacks.MessageListener;
import app.precondition.GeneratedComponentManager;
import managers.ComponentManager;
import support.ApplicationBase;

/**
 * Base application that fills App's fields from the singleton component before the usual
 * application start-up runs.
 */
public abstract class BaseApplication extends ApplicationBase implements GeneratedComponentManager {
    public final ComponentManager componentHolder = new ComponentManager(new MessageListener(this, 23));

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The guard makes sure the fields are assigned only once, even if onCreate is entered
        // again.
        if (!injected) {
            injected = true;

            TextStyle2 hiltEntryPoint = (TextStyle2) generatedComponent();
            // This cast fails with ClassCastException unless the concrete application class is
            // App.
            App app = (App) this;
            SingletonComponentImpl component = (SingletonComponentImpl) hiltEntryPoint;

            app.workerFactory = component.workerFactory();
            app.appCache = (PreferenceCache) component.preferenceCacheProvider.get();
            app.serverTimeManager = (ServerTimeManager) component.serverTimeManagerProvider.get();
        }
        // Called after injection, so work in the superclass onCreate already sees the assigned
        // fields.
        super.onCreate();
    }
}
