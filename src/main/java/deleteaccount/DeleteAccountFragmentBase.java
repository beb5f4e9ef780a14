/*
 * Ties the delete-account fragment to Hilt. Its attach, getContext and inflater calls go through a
 * ContextWrapper built once from the base context. A FragmentComponentManager is created lazily
 * under a lock. The injected flag limits the component lookup to the first attach of the instance,
 * whichever onAttach overload runs. The Activity overload refuses a re-attach to a different
 * activity than the one the wrapper already holds.
 */
package deleteaccount;

import android.app.Activity;
import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.deleteaccount.DeleteAccountFragmentInjector;
import com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountFragment;

public abstract class DeleteAccountFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Assigned once by initializeComponentContext and never cleared, so later calls reuse the
     * wrapper around the first base context.
     */
    public ContextWrapper componentContext;
    /**
     * Decides in getContext whether the wrapper is still returned after the base context has gone
     * to null.
     */
    public boolean contextInjected;
    /**
     * Volatile so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Guards the component lookup so it happens only on the first attach of this instance.
        if (!this.injected) {
            this.injected = true;
            DeleteAccountFragmentInjector injector = (DeleteAccountFragmentInjector) generatedComponent();
            DeleteAccountFragment fragment = (DeleteAccountFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // A null wrapper means this is the first attach and always passes; a wrapper from another
        // activity makes checkState throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            DeleteAccountFragmentInjector injector = (DeleteAccountFragmentInjector) generatedComponent();
            DeleteAccountFragment fragment = (DeleteAccountFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            Object lock = this.componentLock;
            // The second null test inside the lock stops two racing threads from each creating a
            // manager.
            synchronized (lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a base context and with the flag false there is nothing to wrap, so null is
        // returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag comes from the same base context used for the wrapper and is read only this
            // once.
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated for this fragment reach its Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
