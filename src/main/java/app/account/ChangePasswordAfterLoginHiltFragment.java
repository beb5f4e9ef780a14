package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;
import managers.ComponentManager;
import managers.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginFragment;

/**
 * Base of ChangePasswordAfterLoginFragment. The casts in onAttach require the instance to be that
 * subclass.
 */
public abstract class ChangePasswordAfterLoginHiltFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Shared by both onAttach overloads, so component lookup happens at most once per
        // instance.
        if (!injected) {
            injected = true;
            ChangePasswordAfterLoginFragment_GeneratedInjector injector = (ChangePasswordAfterLoginFragment_GeneratedInjector) this.generatedComponent();
            ChangePasswordAfterLoginFragment fragment = (ChangePasswordAfterLoginFragment) this;
            // only a null check on the component; nothing is injected here
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // The first attach passes because componentContext is still null. Reattaching to a
        // different activity fails this check.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.unwrap(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ChangePasswordAfterLoginFragment_GeneratedInjector injector = (ChangePasswordAfterLoginFragment_GeneratedInjector) this.generatedComponent();
            ChangePasswordAfterLoginFragment fragment = (ChangePasswordAfterLoginFragment) this;
            // only a null check on the component; nothing is injected here
            injector.getClass();
        }
    }

    public final void initializeComponentContext() {
        // Idempotent. The wrapper and disableGetContext come from the base context at the first
        // call only.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked with a volatile field, so concurrent callers create a single
        // ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With a null base context this returns null, unless disableGetContext is set. In that
        // case the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Wraps the inflater so that views inflated by this fragment get the wrapper context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to ViewModelFactory around the default factory instead of replacing it.
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }
}
