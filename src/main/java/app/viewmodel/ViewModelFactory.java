package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;
import java.util.Set;

import app.builders.ViewModelComponentBuilder;
import app.collect.ReadOnlySet;
import app.component.ProviderFactory;
import app.di.ActivityComponentImpl;
import app.analytics3.ActivityRetainedComponentImpl;
import app.di.FragmentComponentImpl;
import app.analytics3.SingletonComponentImpl;
import app.entrypoint.EntryPointLookup;

public final class ViewModelFactory {
    /**
     * Static methods only; never instantiated.
     */
    private ViewModelFactory() {}

    /**
     * The builder gets only the singleton and retained components, not the fragment itself.
     */
    public static DelegatingViewModelFactory create(Fragment fragment, ViewModelProvider.Factory assistedFactory) {
        ActivityComponentImpl component =
                ((FragmentComponentImpl) EntryPointLookup.get(FragmentScopeMarker.class, fragment))
                        .activityComponent;
        ReadOnlySet keys = component.getViewModelKeys();
        ActivityRetainedComponentImpl retainedComponent = component.activityRetainedComponent;
        SingletonComponentImpl singletonComponent = component.singletonComponent;
        ViewModelComponentBuilder builder =
                new ViewModelComponentBuilder(singletonComponent, retainedComponent, 0);
        // Bundled and unpacked at once; the result matches passing keys and builder directly.
        ViewModelDependencies dependencies = new ViewModelDependencies(keys, builder);
        // A null assistedFactory fails here, after the component lookup but before any factory
        // exists.
        Objects.requireNonNull(assistedFactory);
        ProviderFactory componentFactory = dependencies.componentFactory;
        Set keySet = dependencies.keys;
        return new DelegatingViewModelFactory(keySet, assistedFactory, componentFactory);
    }
}
