/*
 * A base fragment that connects the Muse benefit details screen to Hilt. On attach it wraps the
 * host context, builds a per-fragment component manager on first use, and runs the injection step
 * once. getContext and the layout inflater return that wrapper, so anything they create resolves
 * bindings through this fragment's component. initializeComponentContext has to run before the
 * wrapper is read, and both onAttach overloads and getContext call it. The default view-model
 * factory comes from ViewModelFactory wrapped around the platform one.
 */
package app.muse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.muse.details.MuseBenefitDetailsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltMuseBenefitDetailsFragment extends Fragment implements GeneratedComponentManager {

  /**
   * volatile so that the double-checked creation in generatedComponent gives other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean contextInjected;

  /**
   * Makes the injection step run once, even when both onAttach overloads run or the fragment
   * attaches again.
   */
  public boolean injected = false;

  public FragmentContextWrapper componentContext;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The injector has no members to set; only its presence is checked.
      MuseBenefitDetailsFragment_GeneratedInjector injector = (MuseBenefitDetailsFragment_GeneratedInjector) generatedComponent();
      MuseBenefitDetailsFragment fragment = (MuseBenefitDetailsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, it must belong to the activity passed in; attaching to a different
    // activity fails this check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      MuseBenefitDetailsFragment_GeneratedInjector injector = (MuseBenefitDetailsFragment_GeneratedInjector) generatedComponent();
      MuseBenefitDetailsFragment fragment = (MuseBenefitDetailsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated here get this fragment's wrapped context instead
    // of the host one.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test skips the lock once a manager exists, and the inner
    // test stops two threads from both creating one.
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
    // With no platform context, null is returned unless contextInjected is true; that flag is only
    // set along with componentContext, so the wrapper from attach is returned then.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
       // Built once; later calls keep the first wrapper even if the host context changes.
       componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
       // When the library's getContext fix is disabled, this keeps getContext returning the
       // wrapper after the platform context becomes null.
       contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models get created through ViewModelFactory, with this fragment as owner and the
    // platform factory as fallback.
    return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
  }
}
