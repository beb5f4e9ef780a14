/*
 * Base for a bottom-sheet fragment that takes part in Hilt dependency injection.
 * generatedComponent lazily creates one FragmentComponentManager per fragment and returns its
 * component. initComponentContext wraps the fragment's base context once, and getContext and
 * onGetLayoutInflater expose that wrapper, so context lookups and inflated views see it. Both
 * onAttach overloads build the wrapper and then fetch the generated component at most once,
 * guarded by the injected flag. The Activity overload first checks that a re-attach targets the
 * same activity, and the ViewModel factory is Hilt's fragment factory wrapped around the
 * superclass default.
 */
package app.giftmessage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import ui.dialog.BottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment extends BottomSheetFragment implements GeneratedComponentManager {

    /** Guards the lazy creation of the component manager. */
    public final Object componentLock = new Object();

    /** Created lazily in {@link #generatedComponent()}. */
    public volatile FragmentComponentManager componentManager;

    /**
     * Built once by initComponentContext; getContext returns it, and onAttach(Activity) checks it
     * against the new activity.
     */
    public ContextWrapper componentContext;
    /**
     * Set on first init from FragmentGetContextFix; when true, getContext keeps returning the
     * wrapper even after super.getContext() is null.
     */
    public boolean contextInjected;

    /**
     * Makes the component fetch in either onAttach run once per instance, even when both overloads
     * are called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before the component is fetched, so getContext has a value from here
        // on.
        initComponentContext();
        if (!injected) {
            injected = true;
            GiftMessageBottomSheetInjector injector = (GiftMessageBottomSheetInjector) generatedComponent();
            PackagingOptionsBottomSheet sheet = (PackagingOptionsBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment would keep a context wrapper bound to the previous activity.
        ContextWrapper componentContext = this.componentContext;
        // Passes on the first attach, when the wrapper is still null, and on a re-attach to the
        // same activity; a different activity throws with this message.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        if (!injected) {
            injected = true;
            GiftMessageBottomSheetInjector injector = (GiftMessageBottomSheetInjector) generatedComponent();
            PackagingOptionsBottomSheet sheet = (PackagingOptionsBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the re-check inside the lock mean that concurrent first callers
        // create one manager, and later calls skip the lock.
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
        // Before attach, and after detach when contextInjected is false, this returns null as a
        // plain fragment would.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapper tied to this fragment, so views inflated for
        // it get that wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        // Only the first call does any work; later calls keep the existing wrapper even if the
        // base context has changed.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
