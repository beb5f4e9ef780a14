/*
 * A fragment base that wires Hilt injection into the account screen fragment. The component
 * manager is created lazily under double-checked locking, and ensureContext wraps the fragment's
 * context once. Both attach callbacks inject at most once, guarded by the injected flag. Injecting
 * here means casting the component and assigning a new product list tracker to the subclass field.
 * The Activity attach overload also checks that a re-attach comes from the same activity the
 * stored wrapper belongs to.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment;

public abstract class HiltMyAccountFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * It is set before injection runs, so injection happens once even though both onAttach
     * overloads can reach it.
     */
    public boolean injected = false;
    public boolean isHiltContext;

    public final Context getContext() {
        // Returns null only while there is no base context and the flag recorded by ensureContext
        // is false; otherwise it returns the wrapper, creating it if needed, in place of the raw
        // context.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory wraps the default factory from the superclass, so view models
        // can be obtained through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException unless this is a MyAccountFragment and the
            // component implements MyAccountComponent.
            MyAccountComponent injector = (MyAccountComponent) generatedComponent();
            MyAccountFragment fragment = (MyAccountFragment) this;
            // the component's injection is done inline on the fragment's field
            injector.getClass();
            fragment.productImpressionTrackingManager = new analytics.ProductListTracker();
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt around a wrapper of the default inflater, so views inflated for
        // this fragment get the fragment-bound context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag comes from the unwrapped context at the moment the wrapper is made, and
            // this class sets it nowhere else.
            this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A stored wrapper whose activity differs from the one passed in makes sameActivity false;
        // on the first attach there is no wrapper yet, so the check passes.
        if (fragmentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException with the message below when sameActivity is false, before
        // any injection runs.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The same one-time injection as the Context overload, with the same cast requirements.
        if (!this.injected) {
            this.injected = true;
            MyAccountComponent injector = (MyAccountComponent) generatedComponent();
            MyAccountFragment fragment = (MyAccountFragment) this;
            injector.getClass();
            fragment.productImpressionTrackingManager = new analytics.ProductListTracker();
        }
    }
}
