/*
 * Injects MainActivity's preference cache and cart manager from the singleton component once the
 * activity's context becomes available, and uses a flag so that repeat calls do nothing.
 */
package app.core4;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garnelia.levelshoes.ui.MainActivity;

import app.analytics3.ApplicationComponent;
import app.analytics3.SingletonComponentImpl;
import app.cache.PreferenceCache;

public abstract class InjectedMainActivity extends LocaleActivity {


    public boolean injected2 = false;

    public InjectedMainActivity() {
        // Because it is registered in the constructor, the listener is in place before the
        // activity's context is first made available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Fills MainActivity's fields from the singleton component's providers.
    @Override
    public final void inject() {
        if (!injected2) {
            injected2 = true;
            ApplicationComponent injector = (ApplicationComponent) generatedComponent();
            // The cast requires the concrete activity to be MainActivity; any other subclass fails
            // here with ClassCastException.
            MainActivity activity = (MainActivity) this;
            SingletonComponentImpl singletonComponent = injector.singletonComponent;
            activity.preferenceCache = (PreferenceCache) singletonComponent.cacheProvider.get();
            activity.cartManager = (CounterStateHolder) singletonComponent.authenticatorProvider.get();
        }
    }
}
