/*
 * Lets the CVV info bottom sheet take part in Hilt injection. On attach, the base context is
 * wrapped a single time and inject casts the generated component to SheetComponent and this object
 * to CvvInfoBottomSheet. The component manager is built lazily behind a lock and reused by every
 * generatedComponent call. Context, layout inflater and default view model factory are all
 * replaced with Hilt-aware versions.
 */
package app.cardpayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.dialog.BottomSheetFragment;

/**
 * The overrides are final, so subclasses cannot bypass the wrapping or the single-injection guard.
 */
public abstract class BaseHiltSheetFragment extends BottomSheetFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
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
        // Compares against the wrapper held before this attach, ahead of initContext, so an
        // earlier activity can be detected.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper must exist before inject so that the component manager can reach the
        // context.
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Skips the lock on the fast path. The second null check inside the lock decides who
        // creates the manager.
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
        // A null field means no wrapper has been made yet. From then on the first one is kept.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach, and with contextReady false, the method returns null instead of
        // building a wrapper around a null base.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt so that it can layer its own view model creation on
        // top.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            SheetComponent injector = (SheetComponent) generatedComponent();
            CvvInfoBottomSheet fragment = (CvvInfoBottomSheet) this;
            injector.getClass();
        }
    }
}
