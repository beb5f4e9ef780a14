package app.orders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

import com.garnelia.levelshoes.ui.orders.OrdersFragment;

import app.component.ComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class OrdersHiltFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Guards against injecting twice when both onAttach overloads run for one attach.
        if (!injected) {
            injected = true;
            OrdersDiffCallback injectedFragment = (OrdersDiffCallback) generatedComponent();
            OrdersFragment untypedFragment = (OrdersFragment) this;
            // Fails fast if the component is null.
            injectedFragment.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // Reattaching to a different activity with an existing wrapper fails this check, so this
        // fragment must not be retained.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            OrdersDiffCallback injectedFragment = (OrdersDiffCallback) generatedComponent();
            OrdersFragment untypedFragment = (OrdersFragment) this;
            // Fails fast if the component is null.
            injectedFragment.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field makes the unlocked first
        // read consistent.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when not attached, unless the context was flagged as injected.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (componentContext == null) {
            // Runs only once; the first base context is kept.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloned = getLayoutInflater(bundle);
        // The cloned inflater's context carries this fragment for later view inflation.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }
}
