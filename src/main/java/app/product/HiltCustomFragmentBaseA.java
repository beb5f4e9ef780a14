/*
 * Hilt base for a bottom-sheet fragment: it wraps the fragment's context and layout inflater in a
 * component context and lazily creates one FragmentComponentManager. Both onAttach overloads call
 * ensureContext and then, once per instance, fetch the generated component and cast it and this
 * fragment to their expected types. The shared injected flag keeps a second attach from repeating
 * that step. The Activity overload also rejects re-attachment to a different activity.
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

public abstract class HiltCustomFragmentBaseA extends BottomSheetFragment implements GeneratedComponentManager {
    /**
     * Created on the first ensureContext call from the base context and never reset here; null
     * until then.
     */
    public ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix for the base context; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup happens once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (this.injected) {
            return;
        }
        // The casts below throw ClassCastException if the component or this fragment is not of the
        // expected type; the flag is already set by then.
        this.injected = true;
        MiniCartFragmentInjector injector = (MiniCartFragmentInjector) generatedComponent();
        MiniBagBottomSheet fragment = (MiniBagBottomSheet) this;
        injector.getClass();
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists; the second check under
        // componentLock keeps two threads from creating two managers.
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
        // With no base context, before attach or after detach, null is returned unless
        // contextReady; otherwise the wrapper is returned, created on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through this fragment can be supplied
        // by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Only the first call does work, so the wrapper and contextReady reflect the base context
        // seen at that moment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater handed out is rebuilt around a component context wrapper, so views
        // inflated here see the Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if an existing wrapper belongs to another activity,
        // that is, if this instance is reused across activities.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        MiniCartFragmentInjector injector = (MiniCartFragmentInjector) generatedComponent();
        MiniBagBottomSheet fragment = (MiniBagBottomSheet) this;
        injector.getClass();
    }
}
