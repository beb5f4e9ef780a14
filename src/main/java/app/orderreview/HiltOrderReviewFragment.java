/*
 * Hilt base for the order review fragment. On attach it wraps the host context in a
 * component-aware wrapper, builds the dependency component lazily and runs a one-time injection
 * step. Both onAttach overloads call initContext before injecting. getContext and the layout
 * inflater then give out the wrapped context instead of the host's. The injection step only casts
 * the component and this fragment and sets no fields.
 */
package app.orderreview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.garnelia.levelshoes.ui.orderreview.OrderReviewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltOrderReviewFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Fails fast on a second attach to a different activity, because componentContext from the
        // first attach would still wrap the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The injected flag keeps injection to one run per instance, even when both onAttach
        // overloads fire or the fragment is attached again.
        if (!injected) {
            injected = true;
            // The casts throw ClassCastException if the component is not an
            // OrderReviewFragmentInjector or this object is not an OrderReviewFragment.
            OrderReviewFragmentInjector component = (OrderReviewFragmentInjector) generatedComponent();
            OrderReviewFragment fragment = (OrderReviewFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            OrderReviewFragmentInjector component = (OrderReviewFragmentInjector) generatedComponent();
            OrderReviewFragment fragment = (OrderReviewFragment) this;
            component.getClass();
        }
    }

    public final void initContext() {
        // The wrapper and the fix flag are set together, and only on the first call; later
        // attaches reuse them.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so a thread that sees it non-null
        // also sees a fully built manager, and the lock stops two threads from each creating one.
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
        // wrapper from an earlier attach is returned even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt on the wrapped context, so views inflated for this fragment can
        // reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
