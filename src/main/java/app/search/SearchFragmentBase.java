/*
 * Provides Hilt wiring for SearchFragment: it lazily creates a component-aware context wrapper and
 * a component manager, and sets the fragment's product impression tracker on first attach. Both
 * onAttach overloads run ensureInjected before checking the injected flag. Attaching any subclass
 * other than SearchFragment throws ClassCastException at the cast in onAttach.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.search.SearchFragment;

import analytics.ProductListTracker;
import app.analytics3.ActivityRetainedComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

public abstract class SearchFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so a thread passing the unlocked check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public boolean hiltContextAvailable;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A wrapper already tied to a different activity fails this check with
        // IllegalStateException, so one instance cannot move between hosts.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureInjected();
        // Returning early when already injected means a second overload call for the same attach
        // leaves the tracker set earlier in place.
        if (this.injected) return;
        this.injected = true;
        SearchFragmentEntryPoint entryPoint = (SearchFragmentEntryPoint) this.generatedComponent();
        SearchFragment fragment = (SearchFragment) this;
        ((ActivityRetainedComponentImpl) entryPoint).getClass();
        fragment.productImpressionTrackingManager = new ProductListTracker();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureInjected();
        if (this.injected) return;
        this.injected = true;
        SearchFragmentEntryPoint entryPoint = (SearchFragmentEntryPoint) this.generatedComponent();
        SearchFragment fragment = (SearchFragment) this;
        ((ActivityRetainedComponentImpl) entryPoint).getClass();
        fragment.productImpressionTrackingManager = new ProductListTracker();
    }

    public final void ensureInjected() {
        // The wrapper and flag are fixed by the first call and never rebuilt afterwards.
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
        // Null only when there is no base context and the flag is false; in every other case the
        // wrapper is returned, created first if missing.
        if (super.getContext() == null && !this.hiltContextAvailable) {
            return null;
        }
        this.ensureInjected();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.getLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater gives new views the component-aware wrapper as
        // their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check under the lock stops two threads from each constructing a
            // manager.
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
