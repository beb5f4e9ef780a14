/*
 * Hilt base for the shopping bag fragment. It builds the fragment component lazily, injects once
 * on attach, and wraps the fragment's context and layout inflater through the component manager.
 * Both onAttach overloads create the context wrapper first and then inject if that has not
 * happened yet. getContext hands out the wrapper rather than the host context, and the default
 * ViewModel factory is routed through ViewModelFactory.create.
 */
package app.bag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.viewmodel.ViewModelFactory;

import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment;

public abstract class HiltShoppingBagFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context; initComponentManager creates it once, and it is kept from
     * then on.
     */
    public ContextWrapper viewComponentManager;
    /**
     * Set from the Hilt flag check. When true, getContext returns the wrapper even if the host
     * context is null.
     */
    public boolean contextReady;
    /**
     * Volatile so that a thread reading it without the lock in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures injection runs at most once, even when both onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs before injection so the context wrapper already exists.
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The first call builds the component manager. The cast fails unless the component
            // implements ShoppingBagFragmentInjector, and the next cast fails unless this object
            // is a ShoppingBagFragment.
            ShoppingBagFragmentInjector injector = (ShoppingBagFragmentInjector) generatedComponent();
            ShoppingBagFragment fragment = (ShoppingBagFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.viewComponentManager;
        // Throws IllegalStateException if a wrapper already exists and belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ShoppingBagFragmentInjector injector = (ShoppingBagFragmentInjector) generatedComponent();
            ShoppingBagFragment fragment = (ShoppingBagFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, and whenever the host context is null while the flag is false, no context
        // is exposed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Only the first call, while the wrapper is null, does any work; later calls keep the same
        // wrapper and flag.
        if (this.viewComponentManager == null) {
            Context context = super.getContext();
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context wrapper for this fragment, so views inflated through
        // it get that wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
