/*
 * Connects a fragment to Hilt by wrapping its host context in a component-aware ContextWrapper and
 * lazily building a single FragmentComponentManager. The layout inflater and the default ViewModel
 * factory are also routed through Hilt. initializeComponentContext creates componentContext once,
 * and getContext and both onAttach overloads then reuse it. The injected flag limits the component
 * lookup to the first attach of an instance. The Activity overload also checks that a re-attach
 * comes from the same activity as the existing wrapper.
 */
package addressedit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressFragment;

public abstract class AddEditAddressFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Assigned only by initializeComponentContext while still null and never cleared, so it keeps
     * wrapping the first base context seen.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Read by getContext; when true, getContext still returns the wrapper after the fragment's own
     * base context has become null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager once another thread has set it.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Whichever onAttach overload runs first sets this flag, so the component is looked up on
        // the first attach only.
        if (!this.injected) {
            this.injected = true;
            AddEditAddressFragmentInjector injector = (AddEditAddressFragmentInjector) generatedComponent();
            AddEditAddressFragment fragment = (AddEditAddressFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // A null wrapper means this is the first attach and passes; otherwise the wrapper must
        // resolve to this same activity, or checkState throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            AddEditAddressFragmentInjector injector = (AddEditAddressFragmentInjector) generatedComponent();
            AddEditAddressFragment fragment = (AddEditAddressFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids taking the lock once the manager exists,
        // and the inner test stops two threads from each creating one.
        if (this.generatedComponent == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, and with the flag false this returns null
        // instead of wrapping a null context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context once, at the same moment the wrapper is
            // built, and getContext consults it afterwards.
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped so views inflated for this fragment resolve against
        // its Hilt component rather than the plain activity.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
