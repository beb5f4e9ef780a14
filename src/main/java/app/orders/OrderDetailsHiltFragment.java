/*
 * Base class for the order details fragment that hooks it into a Hilt fragment component. On
 * attach it builds a context wrapper once through initContext. Then, on the first attach only, it
 * fetches the component from generatedComponent and casts it to OrderDetailsLinkNavigator and the
 * fragment to OrderDetailsFragment. The component manager is created lazily under a lock.
 * getContext and onGetLayoutInflater hand out wrapper contexts, so code that resolves or inflates
 * through the fragment sees the component.
 */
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

import com.garnelia.levelshoes.ui.orders.OrderDetailsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class OrderDetailsHiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Stays null until initContext first runs, and is then reused for the fragment's lifetime.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag makes injection happen once, even when both onAttach overloads run for
        // the same attach.
        if (!injected) {
            injected = true;
            OrderDetailsLinkNavigator injectedFragment = (OrderDetailsLinkNavigator) generatedComponent();
            OrderDetailsFragment untypedFragment = (OrderDetailsFragment) this;
            // Fails fast if the component is null.
            injectedFragment.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // A repeat attach must come from the activity the existing wrapper was built on, because
        // the wrapper is never rebuilt; with no wrapper yet, the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            OrderDetailsLinkNavigator injectedFragment = (OrderDetailsLinkNavigator) generatedComponent();
            OrderDetailsFragment untypedFragment = (OrderDetailsFragment) this;
            // Fails fast if the component is null.
            injectedFragment.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the context fix flag asked to keep serving the
        // wrapper.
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
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloned = getLayoutInflater(bundle);
        // Cloning the inflater into a wrapper context gives inflated views the component context
        // instead of the plain base context.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }
}
