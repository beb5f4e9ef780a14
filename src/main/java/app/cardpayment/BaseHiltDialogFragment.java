/*
 * Makes the payment-method bottom sheet Hilt-aware. It extends BottomSheetFragment rather than a
 * plain Fragment. Attaching wraps the context once and then triggers a single injection pass,
 * which casts the generated component to DialogComponent and this object to PaymentMethodSheet. A
 * lazily built, lock-guarded component manager backs generatedComponent. getContext returns the
 * wrapper, which initContext creates on first use.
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

public abstract class BaseHiltDialogFragment extends BottomSheetFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile pairs with componentLock for double-checked creation, so readers never see a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component lookup. A second onAttach, or a repeated one, then skips injection.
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattachment to a different activity. Passes when no wrapper has been created
        // yet.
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated layouts get a context wrapped around the parent inflater for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager at most once, even under concurrent calls.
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
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady stores the flag result at first wrap time. It is never refreshed
            // afterwards.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and contextReady false this yields null. Otherwise it creates the
        // wrapper if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            DialogComponent injector = (DialogComponent) generatedComponent();
            PaymentMethodSheet fragment = (PaymentMethodSheet) this;
            injector.getClass();
        }
    }
}
