/*
 * Routes view-model creation between two factories. Classes whose name appears in keys are built
 * by fallback, a ViewModelCreator backed by a ProviderFactory, and every other class goes to the
 * wrapped delegate. fromComponent assembles one from an activity's component, taking its
 * view-model keys and a ViewModelComponentBuilder made from its singleton and retained components.
 */
package app.viewmodel;

import androidx.activity.p_2;
import androidx.lifecycle.i2_2;
import androidx.lifecycle.q2_2;

import java.util.Set;

import app.builders.ViewModelComponentBuilder;
import app.collect.ReadOnlySet;
import app.component.ProviderFactory;
import app.di.ActivityComponentImpl;
import app.analytics3.ActivityRetainedComponentImpl;
import app.analytics3.SingletonComponentImpl;
import app.entrypoint.EntryPointLookup;
import app.extras.Extras;

public final class DelegatingViewModelFactory implements q2_2 {

    public static final NoOpModule NO_OP = new NoOpModule();

    public final Set keys;

    public final q2_2 delegate;

    public final ViewModelCreator fallback;

    public DelegatingViewModelFactory(Set keys, q2_2 delegate, ProviderFactory viewModelFactory) {
        this.keys = keys;
        this.delegate = delegate;
        this.fallback = new ViewModelCreator(0, this, viewModelFactory);
    }

    public static DelegatingViewModelFactory fromComponent(p_2 componentSentry, q2_2 delegate) {
        // The entry-point lookup result is cast to ActivityComponentImpl, so any other component
        // type ends in a ClassCastException here.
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
    public final i2_2 a(Class modelClass) {
        // Matching uses Class.getName(), so keys must hold binary names; a nested class appears as
        // Outer$Inner, not Outer.Inner.
        String canonicalName = modelClass.getName();
        if (keys.contains(canonicalName)) {
            // create(Class) never returns normally
            fallback.create(modelClass);
            throw null;
        }
        return delegate.a(modelClass);
    }

    @Override
    public final i2_2 b(Class modelClass, Extras extras) {
        String canonicalName = modelClass.getName();
        if (keys.contains(canonicalName)) {
            // With extras, a matched class is built by fallback from both the class and the
            // extras; only unmatched classes reach delegate.b.
            return fallback.create(modelClass, extras);
        }
        return delegate.b(modelClass, extras);
    }
}
