package app.cardpayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.orderreview.views.paymentmethod.AddCreditDebitCardFragment;

import app.componentmanager.ComponentManager;
import app.componentmanager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

/**
 * Base for the add-card fragment. The cast in inject means only AddCreditDebitCardFragment may
 * extend it.
 */
public abstract class BaseHiltAddCardFragment extends Fragment implements GeneratedComponentManager {

    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The androidx Fragment can call the Activity overload from here. The injected flag stops
        // the second call from injecting again.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must come from the activity the existing wrapper belongs to. Any other
        // activity fails the state check.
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
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        Context wrappedContext = new FragmentContextWrapper(inflater, this);
        return inflater.cloneInContext(wrappedContext);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so exactly one ComponentManager is created
        // even under concurrent calls.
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
        // Only the first call creates the wrapper and reads the flag. Later calls change nothing.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, this returns null unless the flag read on the first initContext
        // was true.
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
            ((AddCardComponent) generatedComponent()).injectAddCreditDebitCardFragment((AddCreditDebitCardFragment) this);
        }
    }
}
