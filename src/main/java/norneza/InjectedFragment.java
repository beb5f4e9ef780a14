package norneza;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.home.landing.NorneZaPage;

/**
 * Base fragment that wraps its context and injects NorneZaPage once it is attached.
 */
public abstract class InjectedFragment extends f0_2 implements dagger.hilt.internal.GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile do_.h_2 componentManager;
    public boolean contextWrapperReady;
    public do_.k_2 contextWrapper;
    public boolean injected;

    public InjectedFragment() {
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the ready flag is unset. Otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned with a do_.k_2 bound to this fragment, so inflated views get that
        // context rather than the base one.
        LayoutInflater inflater = this.getLayoutInflater(bundle);
        return inflater.cloneInContext(new do_.k_2(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // The injected flag makes this block run once per instance, even when both onAttach
        // overloads are called.
        if (!injected) {
            injected = true;
            ValidationType injector = (ValidationType) this.generatedComponent();
            NorneZaPage page = (NorneZaPage) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        do_.k_2 wrapper = this.contextWrapper;
        // Re-attaching is accepted only for the activity the existing wrapper was built on. A
        // different activity fails this check with the message shown.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || do_.h_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!injected) {
            injected = true;
            ValidationType injector = (ValidationType) this.generatedComponent();
            NorneZaPage page = (NorneZaPage) this;
        }
    }

    public final void initContextWrapper() {
        // The wrapper is built once; later calls keep it even if the base context has changed.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new do_.k_2(context, this);
            contextWrapperReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock together make sure only one component manager is
        // created, even across threads.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new do_.h_2(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }
}
