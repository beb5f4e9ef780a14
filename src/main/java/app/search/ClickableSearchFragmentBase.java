/*
 * Supplies Hilt wiring for ClickableViewSearchFragment: a lazily built component-aware context
 * wrapper, a lazily built component manager, and a product impression tracker set on first attach.
 * Each onAttach overload calls ensureInjected first, then lets the injected flag decide whether to
 * set the tracker. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups made
 * through them reach this fragment's component.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment;

import analytics.ProductListTracker;
import app.analytics3.ActivityRetainedComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

public abstract class ClickableSearchFragmentBase extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean hiltContextAvailable;
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager once it is
     * set.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // when one instance is reattached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureInjected();
        // If both overloads run for one attach, only the first one sets the tracker.
        if (!this.injected) {
            this.injected = true;
            ClickableSearchEntryPoint entryPoint = (ClickableSearchEntryPoint) this.generatedComponent();
            ClickableViewSearchFragment fragment = (ClickableViewSearchFragment) this;

            // The cast throws ClassCastException unless the component is an
            // ActivityRetainedComponentImpl, and getClass throws NullPointerException on null;
            // nothing else is read from it.
            ActivityRetainedComponentImpl impl = (ActivityRetainedComponentImpl) entryPoint;
            impl.getClass();
            fragment.productImpressionTrackingManager = new ProductListTracker();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ClickableSearchEntryPoint entryPoint = (ClickableSearchEntryPoint) this.generatedComponent();
            ClickableViewSearchFragment fragment = (ClickableViewSearchFragment) this;

            ((ActivityRetainedComponentImpl) entryPoint).getClass();
            fragment.productImpressionTrackingManager = new ProductListTracker();
        }
    }

    public final void ensureInjected() {
        // Only the first call does any work; later calls keep the first wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the flag is true; otherwise it returns the
        // wrapper, building it first if needed.
        if (super.getContext() == null && !this.hiltContextAvailable) {
            return null;
        }
        this.ensureInjected();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.getLayoutInflater(savedInstanceState);
        // cloneInContext gives views inflated through this inflater the component-aware wrapper as
        // their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is taken only while no manager exists, and the inner check keeps two
            // threads from each building one.
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
