/*
 * Sets up dependency injection for the loyalty programme fragment. On attach it wraps the host
 * context in a FragmentContextWrapper, then injects the fragment through a component that
 * FragmentComponentManager builds lazily. The injected flag makes sure this happens once per
 * instance. getContext and onGetLayoutInflater hand out wrapped contexts, so views and later
 * lookups see the fragment's component. View models come from ViewModelFactory, which wraps the
 * default factory.
 */
package muse.loyaltyprogramme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;
import app.loyalty.LoyaltyFragmentInjector;
import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltLoyaltyFragmentBase extends Fragment implements GeneratedComponentManager {


    public FragmentContextWrapper injectorContext;

    public boolean contextFixApplied;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads may run, and this flag makes sure injection happens only once.
     */
    public boolean injected = false;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The cast needs this object to be a MuseLoyaltyProgrammeFragment, otherwise injection
        // fails with a ClassCastException.
        if (!injected) {
            injected = true;
            ((LoyaltyFragmentInjector)generatedComponent())
                .injectMuseLoyaltyProgrammeFragment((MuseLoyaltyProgrammeFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrappedContext = injectorContext;
        // A second attach is allowed only with the activity the existing wrapper was built on; any
        // other activity fails the state check.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((LoyaltyFragmentInjector)generatedComponent())
                .injectMuseLoyaltyProgrammeFragment((MuseLoyaltyProgrammeFragment) this);
        }

    }


    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the lock
        // ensures that only one manager is made.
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
        // When the fragment has no base context, null is returned unless contextFixApplied is set.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContext();
        return injectorContext;
    }

    // Creates the wrapped context on first use.
    public final void ensureContext() {
        // The wrapper is built only once, so a later attach reuses it rather than wrapping a new
        // context.
        if (injectorContext == null) {
            Context parentOrInjected = super.getContext();
            injectorContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentOrInjected, this);
            // Read together with the wrapper, once; getContext uses it to decide what to return
            // when there is no base context.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so views inflated for this fragment can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
