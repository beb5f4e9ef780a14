/*
 * Base fragment that lazily builds a FragmentComponentManager, wraps its context and layout
 * inflater in a FragmentContextWrapper, and routes view-model creation through ViewModelFactory.
 * Both onAttach overloads create the wrapper through ensureContext and fetch the component once,
 * guarded by the injected flag. getContext and onGetLayoutInflater then hand out that same
 * wrapper. The Activity overload also checks that a wrapper from an earlier attach belongs to the
 * same activity.
 */
package app.services;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.viewmodel.ViewModelFactory;

import com.garnelia.levelshoes.ui.profile.services.ServicesFragment;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created on the first generatedComponent call under componentLock; volatile so the unlocked
     * null check sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the component is fetched, so a later onAttach through either overload skips the
     * fetch.
     */
    public boolean injected = false;

    public FragmentContextWrapper contextHolder;

    /**
     * True when the Hilt flag reports the getContext fix disabled; getContext then keeps returning
     * the wrapper even after the base context becomes null.
     */
    public boolean contextReady;

    public InjectableFragment() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;

            // No members are injected; the component is only cast and null-checked.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper contextWrapper = contextHolder;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // because ensureContext never rebuilds it.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext();
        if (!injected) {
            injected = true;

            // No members are injected; the component is only cast and null-checked.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner check stops two threads that both saw null from each
        // creating a manager.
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
        // Before attach the base context is null and contextReady is false, so this returns null
        // instead of wrapping a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextHolder;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Built only once; every later attach reuses this first wrapper.
        if (contextHolder == null) {
            contextHolder = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // The clone inflates views with the component-aware wrapper as their context, not the
        // plain base context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
