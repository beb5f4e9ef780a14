/*
 * Gives a plain AndroidX Fragment Hilt support: both onAttach overloads create a single context
 * wrapper and, on first attach, cast the generated component to MyAccountCreditFragmentInjector
 * and the fragment to MyAccountCreditFragment. generatedComponent builds its manager lazily and
 * thread-safely, getContext and onGetLayoutInflater expose the wrapper, and the view model factory
 * is wrapped so Hilt-provided view models can be created.
 */
package app.myaccount;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.home.myaccount.storecredit.MyAccountCreditFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseMyAccountCreditFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Injection only checks the component and fragment types
            MyAccountCreditFragmentInjector injector = (MyAccountCreditFragmentInjector) generatedComponent();
            // Precondition: the concrete fragment must be a MyAccountCreditFragment, otherwise the
            // first attach throws ClassCastException.
            MyAccountCreditFragment fragment = (MyAccountCreditFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Guards against a retained fragment being attached to a new activity: an existing wrapper
        // must map back to this activity or IllegalStateException is thrown.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Injection only checks the component and fragment types
            MyAccountCreditFragmentInjector injector = (MyAccountCreditFragmentInjector) generatedComponent();
            MyAccountCreditFragment fragment = (MyAccountCreditFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Created at most once thanks to the second null check inside the lock; the
                    // volatile field publishes it to other threads.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Mirrors Fragment.getContext returning null while detached, but only when contextInjected
        // is false; otherwise the cached wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once alongside the wrapper, from the host context at that time.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on a Hilt wrapper of its context so inflated views can receive
        // injection.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
