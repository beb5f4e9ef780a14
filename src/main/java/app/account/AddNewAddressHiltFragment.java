/*
 * Base class for the add-new-address fragment that ties it to a Hilt fragment component. Attaching
 * builds a component-aware context wrapper once and fetches the component once, and a re-attach
 * must come from the same activity. The component manager is created lazily and then reused.
 * getContext, the layout inflater and the default view model factory all come from that wrapper or
 * from Hilt. Only AddNewAddressFragment may extend it, because attach casts this to that type.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment;

public abstract class AddNewAddressHiltFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Read when componentContext is built; when true, getContext keeps returning the wrapper after
     * the host context is gone.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the lookup so the component is fetched once, even though both onAttach overloads
     * can run for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // AddNewAddressFragmentInjector.
            AddNewAddressFragmentInjector injector = (AddNewAddressFragmentInjector) this.generatedComponent();
            AddNewAddressFragment fragment = (AddNewAddressFragment) this;
            // only a null check on the component; nothing is injected here
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // The first attach passes because componentContext is still null; a later attach from a
        // different activity fails with IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            AddNewAddressFragmentInjector injector = (AddNewAddressFragmentInjector) this.generatedComponent();
            AddNewAddressFragment fragment = (AddNewAddressFragment) this;
            // only a null check on the component; nothing is injected here
            injector.getClass();
        }
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext() because the overridden getContext calls back into this
            // method and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock together ensure only one FragmentComponentManager is created,
        // even with concurrent callers.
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
        // With no host context, null is returned unless the fix flag is set.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context so inflated views also see the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
