/*
 * A base for the return item picker fragment that owns a lazily created component manager and a
 * FragmentContextWrapper around the host context. Attaching through either onAttach overload first
 * ensures the wrapper exists; then, on the first attach only, it fetches the component and casts
 * it and the fragment to their concrete types. getContext and onGetLayoutInflater both hand out
 * wrapped contexts, and the superclass view model factory is passed through
 * ViewModelFactory.create.
 */
package app.returns.picker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerFragment;

import components.ComponentManager;
import components.FragmentContextWrapper;
import contexts.ContextUtils;
import app.precondition.GeneratedComponentManager;
import app.precondition.Preconditions;
import app.viewmodel.ViewModelFactory;

public abstract class ReturnItemPickerFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Made once by initContext and never replaced, which is why a later attach must be to the same
     * activity.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Null until generatedComponent first runs; volatile for the lock-free check there.
     */
    public volatile ComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the component lookup runs once, even when both onAttach overloads
     * are called.
     */
    public boolean injected = false;
    /**
     * True when the host context was ready at wrapping time; this lets getContext return the
     * wrapper even with no host context.
     */
    public boolean wrapperReady;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            CreateAddressCoroutine component = (CreateAddressCoroutine) generatedComponent();
            ReturnItemPickerFragment fragment = (ReturnItemPickerFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper existingWrapper = this.contextWrapper;
        // Fails if the existing wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(existingWrapper == null || ComponentManager.unwrapActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            CreateAddressCoroutine component = (CreateAddressCoroutine) generatedComponent();
            ReturnItemPickerFragment fragment = (ReturnItemPickerFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                // The second null check under the lock means that concurrent first calls still
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.wrapperReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory instead of replacing it.
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.wrapperReady = ContextUtils.isWrapperReady(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings but swaps its context for the fragment's wrapper.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }
}
