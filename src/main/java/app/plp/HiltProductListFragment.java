/*
 * Hilt base for the product list fragment. On attach it wraps the host context in a
 * FragmentContextWrapper, builds the dependency component lazily and runs a one-time injection.
 * Both onAttach overloads call initContext before injecting. The injection sets the fragment's
 * impression tracking manager. getContext and the layout inflater then give out the wrapped
 * context instead of the host's.
 */
package app.plp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.ProductListTracker;
import app.analytics3.ActivityRetainedComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

import com.garnelia.levelshoes.ui.plp.ProductListFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltProductListFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // Fails fast when attached again to a different activity, since componentContext would
        // still wrap the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The injected flag keeps injection to one run per instance across both onAttach overloads
        // and repeated attaches.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ProductListFragment fragment = (ProductListFragment) this;
            // This cast throws ClassCastException unless the component is an
            // ActivityRetainedComponentImpl.
            ActivityRetainedComponentImpl componentImpl = (ActivityRetainedComponentImpl) component;
            componentImpl.getClass();
            // The tracker is created here with new, not taken from the component, so each fragment
            // instance gets its own ProductListTracker.
            fragment.productImpressionTrackingManager = new ProductListTracker();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ProductListFragment fragment = (ProductListFragment) this;
            ActivityRetainedComponentImpl componentImpl = (ActivityRetainedComponentImpl) component;
            componentImpl.getClass();
            fragment.productImpressionTrackingManager = new ProductListTracker();
        }
    }

    public final void initContext() {
        if (this.componentContext == null) {
            // The cast requires createContextWrapper to return a FragmentContextWrapper; the
            // wrapper and the fix flag are set only on the first call.
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default ViewModel factory comes from ViewModelFactory.create, which is given this
        // fragment and the base class's factory.
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock make sure at most one
        // FragmentComponentManager is built, even with racing threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the fix is disabled. In that case the
        // wrapper from an earlier attach is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // The host inflater is cloned onto the wrapped context, so inflated views see the
        // component-aware context and the original inflater's settings are kept.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
