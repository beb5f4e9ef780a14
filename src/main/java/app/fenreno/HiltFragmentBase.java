package app.fenreno;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.hilt.ComponentManager;
import app.hilt.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

/**
 * Hilt base of {@link FenreNoLandingFragment}: wraps the fragment's context and
 * holds its component manager.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a different activity would keep the old wrapper; this
        // check throws instead of reusing it.
        Preconditions.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Both onAttach overloads can run for one attach, so the flag limits the component lookup
        // to once.
        if (!injected) {
            injected = true;
            // Only the component lookup remains; the fragment has no injected members.
            FragmentComponent_GeneratedInjector injector = (FragmentComponent_GeneratedInjector) generatedComponent();
            FenreNoLandingFragment fragment = (FenreNoLandingFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // Null only when detached and the base context was not a Hilt context. Otherwise the
        // existing wrapper is returned, even after detach.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory () {
        // The fragment's own default factory is wrapped, not replaced, so it still serves as the
        // fallback.
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Built once and reused on later attaches, which the identity check in onAttach relies on.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Recorded at creation time; getContext later uses it to decide whether to return
            // null.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the first creation the lock is skipped.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            // Only the component lookup remains; the fragment has no injected members.
            FragmentComponent_GeneratedInjector injector = (FragmentComponent_GeneratedInjector) this.generatedComponent();
            FenreNoLandingFragment fragment = (FenreNoLandingFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = getLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views it inflates see the fragment's
        // context instead of the bare base.
        Context parentContext = new FragmentContextWrapper(baseInflater, this);
        return baseInflater.cloneInContext(parentContext);
    }


}
