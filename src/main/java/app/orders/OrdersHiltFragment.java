/*
 * Base class for the orders fragment that wires it into an injection component. Attaching builds a
 * FragmentContextWrapper once. The first attach then pulls the component from generatedComponent
 * and casts it to OrdersDiffCallback and the fragment to OrdersFragment. ComponentManager is
 * created lazily and under a lock. getContext and onGetLayoutInflater return or use wrappers
 * around the base context, so the fragment and its views see the component.
 */
package app.orders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.ViewModelProvider;

import app.precondition.GeneratedComponentManager;
import app.precondition.Preconditions;
import app.viewmodel.ViewModelFactory;

import com.garnelia.levelshoes.ui.orders.OrdersFragment;

import app.component.ComponentManager;
import app.component.FragmentContextWrapper;

import app.context.ContextUtils;

public abstract class OrdersHiltFragment extends f0_2 implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Guarded so that a fragment attached through both onAttach overloads is injected only
        // once.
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
        // The existing wrapper must belong to this same activity; since it is built only once, a
        // different activity would leave it pointing at the old one.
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
        // The volatile field lets later calls skip the lock, and the inner recheck keeps
        // concurrent first calls from creating two managers.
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
        // When contextInjected is false, a null base context, as after detach, makes this return
        // null rather than the old wrapper.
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
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Read from ContextUtils with the base context at the moment the wrapper is created,
            // and never refreshed afterwards.
            contextInjected = ContextUtils.isContextInjected(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloned = getLayoutInflater(bundle);
        // A new wrapper around the cloned inflater is made on each call, separate from
        // componentContext.
        return cloned.cloneInContext(new FragmentContextWrapper(cloned, this));
    }
}
