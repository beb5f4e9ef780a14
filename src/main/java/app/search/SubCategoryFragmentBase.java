/*
 * Supplies Hilt wiring for SubCategoryFragment: it builds a component-aware context wrapper and a
 * component manager on demand, and sets the fragment's product impression tracker the first time
 * it attaches. Either onAttach overload runs ensureInjected and then checks injected, so the
 * tracker is assigned once per instance. A subclass other than SubCategoryFragment fails with
 * ClassCastException on attach.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.search.SubCategoryFragment;

import analytics.ProductListTracker;
import app.analytics3.ActivityRetainedComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

public abstract class SubCategoryFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked read in generatedComponent sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public boolean hiltContextAvailable;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // If a wrapper exists for another activity, this throws IllegalStateException; a reattach
        // to the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureInjected();
        // Skips the assignment when the other overload already injected during the same attach.
        if (this.injected) return;
        this.injected = true;
        SearchScreenMarker entryPoint = (SearchScreenMarker) this.generatedComponent();
        SubCategoryFragment fragment = (SubCategoryFragment) this;

        // The cast requires an ActivityRetainedComponentImpl and getClass throws
        // NullPointerException on null; no member of the component is used.
        ActivityRetainedComponentImpl impl = (ActivityRetainedComponentImpl) entryPoint;
        impl.getClass();
        fragment.productImpressionTrackingManager = new ProductListTracker();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureInjected();
        if (this.injected) return;
        this.injected = true;
        SearchScreenMarker entryPoint = (SearchScreenMarker) this.generatedComponent();
        SubCategoryFragment fragment = (SubCategoryFragment) this;

        ActivityRetainedComponentImpl impl = (ActivityRetainedComponentImpl) entryPoint;
        impl.getClass();
        fragment.productImpressionTrackingManager = new ProductListTracker();
    }

    public final void ensureInjected() {
        // After the first call sets the wrapper, later calls change neither the wrapper nor the
        // flag.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false the answer is null; otherwise the wrapper comes
        // back, built on demand.
        if (super.getContext() == null && !this.hiltContextAvailable) {
            return null;
        }
        this.ensureInjected();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.getLayoutInflater(savedInstanceState);
        // The clone carries the component-aware wrapper, so views inflated with it resolve through
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Locking happens only until a manager exists, and the inner check prevents a second
            // one from being built.
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
