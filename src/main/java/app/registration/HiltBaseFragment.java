/*
 * Makes a bottom-sheet fragment a Hilt component holder. generatedComponent lazily builds one
 * FragmentComponentManager. Each onAttach overload ensures a Hilt context wrapper exists and then
 * runs a one-time injection step. getContext, the layout inflater and the default view model
 * factory all route through Hilt.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import ui.dialog.BottomSheetFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment extends BottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Flipped before the injection step, so repeated attaches, or both overloads firing for one
     * attach, run it only once.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * Taken from FragmentGetContextFix; when true, getContext returns the cached wrapper even
     * after super.getContext() turns null.
     */
    public boolean contextReady;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ResetPasswordSheetInjector component = (ResetPasswordSheetInjector) this.generatedComponent();
            // Only RegisterSuccessBottomSheet may extend this class, or this cast throws on first attach.
            RegisterSuccessBottomSheet sheet = (RegisterSuccessBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for another activity, which
        // happens when the sheet instance outlives its first host and is reattached.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ResetPasswordSheetInjector component = (ResetPasswordSheetInjector) this.generatedComponent();
            RegisterSuccessBottomSheet sheet = (RegisterSuccessBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the volatile field is set,
        // and the second check stops two threads from each building a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return (Context) null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and hands all other requests to the fragment's
        // own default factory.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the factories already set on the parent inflater while binding
        // inflation to the Hilt wrapper.
        LayoutInflater other = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return other;
    }
}
