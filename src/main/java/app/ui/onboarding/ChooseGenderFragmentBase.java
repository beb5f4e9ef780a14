package app.ui.onboarding;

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

public abstract class ChooseGenderFragmentBase extends Fragment implements GeneratedComponentManager {

    // Lazily created manager of this fragment's component.
    public volatile FragmentComponentManager componentManager;

    // The context used to access resources on the Fragment's behalf.
    public ContextWrapper componentContext;

    // Whether getContext() keeps returning the wrapped context while the fragment has no host context.
    public boolean contextReady;

    // Lock guarding the creation of the component manager.
    public final Object componentLock = new Object();

    /**
     * Whichever onAttach runs first sets this, so injection happens once per instance.
     */
    public boolean injected = false;

    /**
     * The platform's onAttach(Context) can also call onAttach(Activity), so both paths check the
     * same injected flag.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creates the wrapper on the first attach only; later attaches reuse it.
        ensureComponentContext();

        // Injects only once.
        if (!injected) {
            injected = true;
            OnBoardingPageFragmentInjector component = (OnBoardingPageFragmentInjector) generatedComponent();
            ChooseGenderFragment fragment = (ChooseGenderFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();

        if (!injected) {
            injected = true;
            OnBoardingPageFragmentInjector component = (OnBoardingPageFragmentInjector) generatedComponent();
            ChooseGenderFragment fragment = (ChooseGenderFragment) this;
        }
    }

    /**
     * Double-checked locking. The volatile field ensures other threads see the manager only once
     * it is fully constructed.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns null only without a host context while the context fix is off. In every other case
     * it returns the wrapper, even after detach.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    /**
     * Wraps the platform's default factory rather than replacing it.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The body runs once per instance. contextReady is fixed at that point and never recomputed.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates a fresh wrapper on every call, distinct from componentContext.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Gets a LayoutInflater that is attached to this Fragment
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones it with a context wrapper bound to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
