/*
 * Base fragment for the enrolment screen that wraps its context and inflater so they reach a Hilt
 * fragment component built lazily on first attach. Both onAttach overloads create the context
 * wrapper, then fetch the component once, guarded by injectedFlag, and cast this to
 * MyMuseFragment, so other subclasses fail on attach. View model creation is routed through Hilt's
 * DefaultViewModelFactories. Re-attaching to a different activity fails the state check.
 */
package app.muse2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.muse.enroll.MyMuseFragment;

public abstract class MyMuseFragmentBase extends Fragment

        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created once by initComponentManager; getContext returns it instead of the raw host context.
     */
    public ContextWrapper componentManager;

    /**
     * When true, from FragmentGetContextFix, getContext still returns the wrapper after the host
     * context is null.
     */
    public boolean injected;

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();



    /**
     * One flag for both attach overloads, so the component lookup runs only on the first attach.
     */
    public boolean injectedFlag = false;



    @Override

    public final void onAttach(Context context) {

        super.onAttach(context);

        initComponentManager();

        if (!injectedFlag) {

            injectedFlag = true;

            MyMuseEntryPoint entryPoint = (MyMuseEntryPoint) generatedComponent();

            MyMuseFragment fragment = ((MyMuseFragment) this);

            // Nothing is injected; only the component is checked for null.

            entryPoint.getClass();

        }

    }



    @Override

    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        ContextWrapper wrapper = componentManager;

        // True on the first attach, when no wrapper exists yet, or when the wrapper's activity is
        // the same one.
        boolean attachedToSameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;

        dagger.hilt.internal.Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! "

                + "Hilt Fragments should not be retained.");

        initComponentManager();

        if (!injectedFlag) {

            injectedFlag = true;

            MyMuseEntryPoint entryPoint = (MyMuseEntryPoint) generatedComponent();

            MyMuseFragment fragment = ((MyMuseFragment) this);

            // Nothing is injected; only the component is checked for null.

            entryPoint.getClass();

        }

    }



    @Override

    public final Object generatedComponent() {

        // Double-checked locking: the volatile read avoids the lock once set, and the second check
        // inside stops two threads from each building a manager.
        if (generatedComponentManager == null) {

            synchronized (componentLock) {

                if (generatedComponentManager == null) {

                    generatedComponentManager = new FragmentComponentManager(this);

                }

            }

        }

        return generatedComponentManager.generatedComponent();

    }



    @Override

    public final Context getContext() {

        // A detached fragment returns null here unless injected was set when the wrapper was
        // built.
        if (super.getContext() == null && !injected) {

            return null;

        }

        initComponentManager();

        return componentManager;

    }



    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }



    public final void initComponentManager() {

        if (componentManager == null) {

            // Built from the host context at the time of the first call and never rebuilt.
            componentManager =

                    FragmentComponentManager.createContextWrapper(super.getContext(), this);

            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }

    }



    @Override

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = getLayoutInflater(savedInstanceState);

        // Views inflated through this clone get a context that can reach this fragment's
        // component.
        return inflater.cloneInContext(

                FragmentComponentManager.createContextWrapper(inflater, this));

    }

}
