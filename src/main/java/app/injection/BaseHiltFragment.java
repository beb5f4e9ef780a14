/*
 * Fragment base that lazily builds a FragmentComponentManager and wraps the host context in a
 * FragmentContextWrapper. Both onAttach overloads call initInjector, which creates the wrapper
 * once; on the first attach only, guarded by started, they fetch the generated component.
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the raw one. The
 * default view-model factory is passed through ViewModelFactory.create together with this
 * fragment.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

import com.garnelia.levelshoes.ui.profile.services.details.ServiceDetailsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built at most once, under lock, by generatedComponent; volatile so the unlocked null check
     * sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean contextAvailable;
    public boolean started;
    public FragmentContextWrapper contextWrapper;

    public BaseHiltFragment() {
        this.lock = new Object();
        this.started = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initInjector();
        // started keeps this block to one run per instance, even when both onAttach overloads are
        // called.
        if (!this.started) {
            this.started = true;
            // nothing is injected; the component and fragment types are only checked
            ServiceDetailsFragmentInjector injector = (ServiceDetailsFragmentInjector) this.generatedComponent();
            ServiceDetailsFragment fragment = (ServiceDetailsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // the one passed here, so reattaching to a different activity fails.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initInjector();
        if (!this.started) {
            this.started = true;
            // nothing is injected; the component and fragment types are only checked
            ServiceDetailsFragmentInjector injector = (ServiceDetailsFragmentInjector) this.generatedComponent();
            ServiceDetailsFragment fragment = (ServiceDetailsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager== null) {
                    this.componentManager= new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With a host context, the wrapper is returned; without one, it is returned only if
        // contextAvailable was set, which happens only after the wrapper exists, and otherwise
        // null.
        if (super.getContext() == null) {
            if (this.contextAvailable) {
                this.initInjector();
                return this.contextWrapper;
            }
        }
        else {
            this.initInjector();
            return this.contextWrapper;
        }

        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initInjector() {
        // Runs only while no wrapper exists, so the wrapper stays tied to the context seen on the
        // first call.
        if (this.contextWrapper == null) {
            Context wrap = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(wrap, this);
            // Stores the get-context flag read from the host context; getContext uses it to decide
            // whether to keep returning the wrapper once the host context is gone.
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = this.getLayoutInflater(bundle);
        // Clones the inflater into a context that wraps it with this fragment, so views inflated
        // here resolve through the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
