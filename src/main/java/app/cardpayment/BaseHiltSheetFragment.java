package app.cardpayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.componentmanager.ComponentManager;
import app.componentmanager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;
import ui.dialog.BottomSheetFragment;

/**
 * Base for the CVV info sheet. The cast in inject means only CvvInfoBottomSheet may extend it.
 */
public abstract class BaseHiltSheetFragment extends BottomSheetFragment implements GeneratedComponentManager {

    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The Activity overload may also run during this call. The injected flag keeps injection
        // to one pass.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the same activity as the first wrapper, otherwise the
        // state check fails.
        Preconditions.checkState(
                contextWrapper == null
                        || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater produced by BottomSheetFragment, so views inflated by this sheet see
        // the fragment's wrapper context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        Context wrappedContext = new FragmentContextWrapper(inflater, this);
        return inflater.cloneInContext(wrappedContext);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field with double-checked locking ensures a single ComponentManager per
        // sheet.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // Created once. Later calls reuse the first wrapper and the first flag value.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag was true when the wrapper was first created.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SheetComponent) generatedComponent()).injectCvvInfoBottomSheet((CvvInfoBottomSheet) this);
        }
    }
}
