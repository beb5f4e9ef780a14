/*
 * Hilt base for a bottom-sheet fragment that routes its context and inflater through a component
 * context wrapper and owns one lazily created FragmentComponentManager. On attach, either overload
 * first makes sure the wrapper exists, then, only on the first attach, fetches the generated
 * component and casts it and this fragment to their concrete types. The Activity overload
 * additionally checks that a wrapper made earlier belongs to the same activity. getContext,
 * onGetLayoutInflater and the view-model factory all hand out Hilt-aware objects.
 */
package app.product;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import ui.dialog.BottomSheetFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentBaseB extends BottomSheetFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the base context, made once by ensureContext and kept from then on; null
     * before the first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix in ensureContext; true lets getContext return the wrapper
     * even when the base context is null.
     */
    public boolean contextReady;
    /**
     * Volatile so threads that skip the lock in generatedComponent still see a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component lookup across both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (this.injected) {
            return;
        }
        // Set before the casts below, which throw ClassCastException if the component or this
        // fragment has another type.
        this.injected = true;
        DismissPositionalThreshold injector = (DismissPositionalThreshold) generatedComponent();
        SizeSelectorBottomSheet fragment = (SizeSelectorBottomSheet) this;
        injector.getClass();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is null, and the inner
        // check stops a racing thread from replacing it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models for this fragment, falling back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Later calls return at once, so the wrapper and contextReady are fixed by the first base
        // context seen.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt on a component context wrapper so inflated views get the Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // IllegalStateException when a wrapper already exists for a different activity; a first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        DismissPositionalThreshold injector = (DismissPositionalThreshold) generatedComponent();
        SizeSelectorBottomSheet fragment = (SizeSelectorBottomSheet) this;
        injector.getClass();
    }
}
