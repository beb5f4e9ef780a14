package app.product;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.precondition.GeneratedComponentManager;
import app.precondition.Preconditions;
import app.viewmodel.ViewModelFactory;
import component.ComponentManager;
import component.FragmentContextWrapper;
import ui.dialog.BottomSheetFragment;
import contexts.ContextUtils;

/**
 * Sheet fragment base that wraps its own context and builds its injection component on demand.
 */
public abstract class HiltCustomFragmentBaseA extends BottomSheetFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean contextReady;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Injection runs at most once, though both onAttach overloads can run for one attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        HomePageConstants injector = (HomePageConstants) generatedComponent();
        CustomSheetFragment fragment = (CustomSheetFragment) this;
        injector.getClass();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under the lock, with a volatile field, so racing threads build only one
        // ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.createComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and none was found ready; otherwise
        // callers get the same wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Built once and kept. That is why onAttach(Activity) requires a reattach to use the same
        // activity.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = ContextUtils.checkContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment, not the bare one.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment attached again to a different activity would keep a stale wrapper; this check
        // throws instead.
        Preconditions.checkState(this.componentContext == null || ComponentManager.unwrapActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        HomePageConstants injector = (HomePageConstants) generatedComponent();
        CustomSheetFragment fragment = (CustomSheetFragment) this;
        injector.getClass();
    }
}
