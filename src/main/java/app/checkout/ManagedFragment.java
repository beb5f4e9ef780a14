/*
 * Hilt-managed base for the address bottom sheet. It wraps the fragment's context so injection
 * works, creates its component manager lazily and only once, and injects on the first attach. Both
 * onAttach overloads prepare the context before asking for the component. getContext and the
 * layout inflater hand out the wrapped context, not the raw one.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import ui.dialog.BottomSheetFragment;

public abstract class ManagedFragment extends BottomSheetFragment implements GeneratedComponentManager {
    public ContextWrapper hiltContext;
    /**
     * True when Hilt's fragment get-context fix is disabled. getContext then keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it happens once, even though both attach overloads may run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The component is fetched here; the getClass call only dereferences it.
        if (!injected) {
            injected = true;
            AddressBottomSheetFragmentInjector injector = (AddressBottomSheetFragmentInjector) generatedComponent();
            AddressBottomSheetFragment fragment = (AddressBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = hiltContext;
        // Rejects a re-attach to a different activity: once a wrapper exists, it must belong to
        // the activity being attached.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            AddressBottomSheetFragmentInjector injector = (AddressBottomSheetFragmentInjector) generatedComponent();
            AddressBottomSheetFragment fragment = (AddressBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a finished manager visible to all
        // threads, and the lock ensures only one is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix flag keeps the wrapper available.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the base fragment is wrapped, so view models get Hilt's factory
        // behaviour.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // The wrapper is built once, from the base context current at that moment. It is never
        // rebuilt, which is why re-attaching elsewhere is rejected.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt on the wrapped context, so views it inflates see the Hilt
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
