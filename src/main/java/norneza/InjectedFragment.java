/*
 * Gives the NorneZaPage subclass a Hilt component and component-wrapped contexts. Either onAttach
 * overload first builds componentContext through ensureComponentContext, then looks up the
 * component through generatedComponent, which creates the FragmentComponentManager lazily.
 * getContext and onGetLayoutInflater hand out contexts wrapped by that manager, and the view-model
 * factory is routed through Hilt's default factories.
 */
package norneza;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage;

/**
 * Hilt base of the category landing page. The fragment has no injected members; the component is
 * only looked up when the fragment is first attached.
 */
public abstract class InjectedFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created at most once, by generatedComponent under componentLock; it is volatile so the
     * unlocked first null check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once by ensureComponentContext and kept afterwards; onAttach(Activity) throws if a later
     * attach comes from a different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the get-context fix flag; when it is true, getContext still returns the wrapper after
     * super.getContext() has become null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both onAttach overloads can run for one attach, so the flag limits injection to once.
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component is not a
            // NorneZaFragmentInjector or the subclass is not NorneZaPage.
            NorneZaFragmentInjector injector = (NorneZaFragmentInjector) generatedComponent();
            NorneZaPage fragment = (NorneZaPage) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a reattach, componentContext from the earlier attach must resolve to this same
        // activity; otherwise checkState throws with the retained-fragment message.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            NorneZaFragmentInjector injector = (NorneZaFragmentInjector) generatedComponent();
            NorneZaPage fragment = (NorneZaPage) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from both creating one.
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
    public Context getContext() {
        // Returns null only while there is no host context and the fix flag was false; otherwise
        // it makes sure the wrapper exists and returns it in place of the raw host context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory, so Hilt-injected view models are
        // built by Hilt and the rest fall back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Wraps the host context only on the first call, and later calls keep that wrapper. It reads
     * super.getContext() so it never recurses into the overriding getContext.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the same host context, and it decides whether getContext may
            // keep returning the wrapper after detach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-creating the inflater over the component wrapper gives views inflated for this
        // fragment the Hilt-wrapped context instead of the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
