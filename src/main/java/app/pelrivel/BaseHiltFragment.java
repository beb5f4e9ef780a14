/*
 * Connects the filter-selection fragment to Hilt. On attach it wraps the base context in a
 * FragmentContextWrapper once. It then runs a single injection through
 * PlpFiltersSelectionComponent, passing itself cast to the filter-selection fragment. A component
 * manager, created lazily under componentLock, serves every generatedComponent call. The inflater
 * is cloned onto the wrapper, and the view model factory comes from ViewModelFactory.create.
 */
package app.pelrivel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersSelectionFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

public abstract class BaseHiltFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {

    /**
     * Typed as FragmentContextWrapper, so the value from createContextWrapper must be of that type
     * or the cast in initContext throws.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so that the lock-free first check in generatedComponent is safe across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws if a wrapper from an earlier attach points at another activity. The first attach
        // always passes because the wrapper is still null.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the fetched inflater instead of building a new one, so it keeps that inflater's
        // settings but resolves against the wrapped context.
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        Context wrappedContext = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrappedContext);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: at most one manager exists, and later calls return its
        // component without locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // Wrapping happens only once. contextReady records the flag from that first call.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless the FragmentGetContextFix flag was true on the first
        // initContext. In that case the wrapper is returned even without a base context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the default factory to ViewModelFactory, which returns the
        // factory used here.
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set first, so a repeated attach skips the component lookup.
            injected = true;
            ((PlpFiltersSelectionComponent) generatedComponent()).injectPLPSearchFiltersSelectionFragment((PLPSearchFiltersSelectionFragment) this);
        }
    }
}
