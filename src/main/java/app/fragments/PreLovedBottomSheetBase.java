/*
 * Supplies the dependency-injection setup for the pre-loved bottom sheet: a component built on
 * first use, a context wrapper tied to this fragment, a view model factory routed through the
 * injection library, and an inflater bound to that wrapper. Both onAttach overloads create the
 * wrapper and run injection once, guarded by a flag. The Activity overload also requires any
 * earlier wrapper to belong to the same activity. getContext and onGetLayoutInflater hand out the
 * wrapper instead of the raw host context.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.home.product.preloved.PreLovedBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import ui.dialog.BottomSheetFragment;

public abstract class PreLovedBottomSheetBase extends BottomSheetFragment implements GeneratedComponentManager {

    public ContextWrapper fragmentContext;
    public boolean contextAttached;

    /**
     * volatile, so the double-checked read in generatedComponent sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Keeps the injection block to one run, even when both onAttach overloads reach it for the
     * same attach.
     */
    public boolean injectedFlag = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            PreLovedFragmentInjector injector = (PreLovedFragmentInjector) this.generatedComponent();
            PreLovedBottomSheet sheet = (PreLovedBottomSheet) this;
            // getClass() throws NullPointerException if the component is null, so a missing
            // component fails here during attach.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContext;
        // Fails when a wrapper already exists for a different activity. ensureContext never
        // replaces the first wrapper, so that wrapper would keep pointing at the old host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            PreLovedFragmentInjector injector = (PreLovedFragmentInjector) this.generatedComponent();
            PreLovedBottomSheet sheet = (PreLovedBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null only when the host context is gone and contextAttached is false; otherwise it
     * returns the wrapper, creating it if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        this.ensureContext();
        return this.fragmentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextAttached stores whether the get-context fix is disabled for this context.
            // When it is true, getContext keeps returning the wrapper after the host context is
            // gone.
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wraps the parent inflater in a fragment-bound context and builds a new inflater from it, so
     * views inflated for this sheet get the wrapper as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
