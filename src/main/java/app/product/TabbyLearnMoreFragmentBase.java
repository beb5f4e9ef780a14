/*
 * Hilt base for a plain Fragment: it hands out a component context wrapper from getContext and
 * from its layout inflater and lazily creates a single FragmentComponentManager. Each onAttach
 * overload ensures the wrapper exists, then, only on the first attach, fetches the generated
 * component and casts it and this fragment to their concrete types. The Activity overload also
 * checks that a wrapper made earlier belongs to the same activity. The default view-model factory
 * is wrapped for Hilt.
 */
package app.product;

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

import com.garnelia.levelshoes.ui.home.product.TabbyLearnMoreFragment;

public abstract class TabbyLearnMoreFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Made once by ensureContext from the base context and kept afterwards; null until the first
     * attach or getContext with a base context.
     */
    public ContextWrapper componentContext;
    /**
     * Answer of FragmentGetContextFix for the base context; when true, getContext returns the
     * wrapper even with no base context.
     */
    public boolean contextReady;
    /**
     * Volatile so a manager seen through the unlocked check in generatedComponent is fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup runs once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (this.injected) {
            return;
        }
        // Set before the casts, which throw ClassCastException if the component or this fragment
        // is of another type.
        this.injected = true;
        LoadingMode injector = (LoadingMode) generatedComponent();
        TabbyLearnMoreFragment fragment = (TabbyLearnMoreFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a component context wrapper and therefore the Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path skips componentLock once the manager exists, and
        // the inner check prevents a second manager.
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
        // Without a base context this returns null unless contextReady is true; otherwise the
        // wrapper is returned, created on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-aware factory layered over the default one for view models requested here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Only the first call builds anything, fixing the wrapper and contextReady from the base
        // context of that time.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // IllegalStateException if a wrapper from an earlier attach belongs to a different
        // activity; the first attach always passes.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        LoadingMode injector = (LoadingMode) generatedComponent();
        TabbyLearnMoreFragment fragment = (TabbyLearnMoreFragment) this;
        injector.getClass();
    }
}
