/*
 * Connects the sign-in fragment to Hilt. The first attach wraps the base context and resolves the
 * component, cast to SignInFragmentComponent, from a FragmentComponentManager built on demand; a
 * boolean keeps that from repeating. getContext reuses the wrapper, and onAttach checks it on
 * re-attach. The default view model factory and the layout inflater both go through Hilt.
 */
package app.registration;

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltSignInFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a manager published inside the synchronized block is seen whole by callers that
     * read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    /**
     * Once set, this stays true for the fragment's lifetime, so re-attaching the same instance
     * does not resolve the component again.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Injection itself is empty; the casts only verify the component and fragment types.
            SignInFragmentComponent component = (SignInFragmentComponent) generatedComponent();
            SignInFragment fragment = (SignInFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        // Example: the wrapper was made under activity A and the fragment is now attached to B, so
        // findActivity returns A, z becomes false and checkState throws. With no wrapper yet, the
        // check passes.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SignInFragmentComponent component = (SignInFragmentComponent) generatedComponent();
            SignInFragment fragment = (SignInFragment) this;
            component.getClass();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no fragment context and hasBaseContext false this returns null, as it does before
        // attach; otherwise it returns the shared wrapper.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so Hilt view models can be created with their injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context at the same time the wrapper is built;
            // getContext uses it to decide whether to return null.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
