/*
 * Gives the wish-list fragment its injection setup: a component manager built on first use, a
 * fragment-bound FragmentContextWrapper, the library's view model factory, and an inflater cloned
 * onto that wrapper. Either onAttach overload creates the wrapper and runs the one-time injection
 * step. The Activity overload first checks that any existing wrapper belongs to this activity.
 * getContext returns the wrapper, not the host context.
 */
package app.wishlist2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.wishlist.WishListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.precondition.GeneratedComponentManager;
import app.precondition.Preconditions;
import managers.ComponentManager;
import managers.FragmentContextWrapper;

public abstract class WishListBaseFragment extends Fragment implements GeneratedComponentManager {

    public FragmentContextWrapper fragmentContext;
    public boolean contextAttached;
    /**
     * volatile, so the double-checked read in generatedComponent sees a fully built manager
     * without locking on every call.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the injection step to one run, even if both onAttach overloads reach it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected){
            injected=true;
            WishListFragmentInjector wishlistFragment= (WishListFragmentInjector)generatedComponent();
            WishListFragment wishListFragment=(WishListFragment)this;
            // getClass() throws NullPointerException when the component is null, so a missing
            // component fails during attach.
            wishlistFragment.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper preconditions = fragmentContext;
        // Requires any earlier wrapper to belong to this activity, because ensureContext keeps the
        // first wrapper for the fragment's whole life.
        Preconditions.checkState(preconditions == null || ComponentManager.findActivity(preconditions) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected){
            injected=true;
            WishListFragmentInjector wishlistFragment= (WishListFragmentInjector)generatedComponent();
            WishListFragment wishListFragment=(WishListFragment)this;
            wishlistFragment.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null){
            synchronized (componentLock){
                if (componentManager == null){
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the get-context fix is not disabled;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureContext();
        return fragmentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext(){
        if (fragmentContext == null) {
            fragmentContext = new FragmentContextWrapper(super.getContext(), this);
            // Stores whether the get-context fix is disabled; when it is true, getContext keeps
            // returning the wrapper after detach.
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext copies the host inflater onto the wrapper, keeping the inflater's other
        // settings while giving inflated views the wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
