/*
 * Hilt-managed base for the privacy and cookie policy screen. It wraps the fragment's context,
 * lazily creates one component manager, and injects on first attach through whichever onAttach
 * overload runs. getContext and the layout inflater hand out the wrapper rather than the raw
 * context. The wrapper has to exist before the component is requested, so each attach calls
 * ensureContext first.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;
import com.garnelia.levelshoes.ui.profile.policy.PrivacyAndCookiePolicyFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BasePolicyFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper context;
    /**
     * True when Hilt's get-context fix is disabled. getContext then keeps returning the wrapper
     * after the base context is null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so a second attach never injects again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            PolicyFragmentInjector injector = (PolicyFragmentInjector) generatedComponent();
            PrivacyAndCookiePolicyFragment fragment = (PrivacyAndCookiePolicyFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = context;
        // Once a wrapper exists, attaching to a different activity fails this check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            PolicyFragmentInjector injector = (PolicyFragmentInjector) generatedComponent();
            PrivacyAndCookiePolicyFragment fragment = (PrivacyAndCookiePolicyFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // inner check stops two threads from each creating one.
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
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base default factory to ViewModelFactory.create, so view-model creation goes
        // through that wrapper.
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (context == null) {
            // The cast requires createContextWrapper to return a FragmentContextWrapper. The
            // wrapper is built once, from the base context current at that moment.
            context = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        // The inflater is cloned onto the wrapped context, so inflated views see the Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
