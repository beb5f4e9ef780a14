package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import app.builders.ViewModelComponentBuilder;
import app.collect.ReadOnlySet;
import app.component.ProviderFactory;
import app.di.ActivityComponentImpl;
import app.analytics3.ActivityRetainedComponentImpl;
import app.analytics3.SingletonComponentImpl;
import app.entrypoint.EntryPointLookup;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Classes whose getName() is in keys are built by fallback; every other class goes to delegate.
 */
public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    public static final NoOpModule NO_OP = new NoOpModule();

    public final Set keys;

    public final ViewModelProvider.Factory delegate;

    public final ViewModelCreator fallback;

    public DelegatingViewModelFactory(Set keys, ViewModelProvider.Factory delegate, ProviderFactory viewModelFactory) {
        this.keys = keys;
        this.delegate = delegate;
        // keys and delegate are set before this is handed to fallback.
        this.fallback = new ViewModelCreator(0, this, viewModelFactory);
    }

    /**
     * Like ViewModelFactory.create, but finds the activity component directly through ScopeMarker.
     */
    public static DelegatingViewModelFactory fromComponent(ComponentActivity componentSentry, ViewModelProvider.Factory delegate) {
        ActivityComponentImpl component =
                (ActivityComponentImpl) EntryPointLookup.get(ScopeMarker.class, componentSentry);
        ReadOnlySet keys = component.getViewModelKeys();
        ActivityRetainedComponentImpl retainedComponent = component.activityRetainedComponent;
        SingletonComponentImpl singletonComponent = component.singletonComponent;
        ViewModelComponentBuilder builder =
                new ViewModelComponentBuilder(singletonComponent, retainedComponent, 0);
        return new DelegatingViewModelFactory(keys, delegate, builder);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // getName() gives the binary name, so nested classes need '$' keys, not dotted canonical
        // names.
        String canonicalName = modelClass.getName();
        if (keys.contains(canonicalName)) {
            // create(Class) never returns normally
            fallback.create(modelClass);
            throw null;
        }
        return delegate.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        String canonicalName = modelClass.getName();
        if (keys.contains(canonicalName)) {
            return fallback.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }
}
