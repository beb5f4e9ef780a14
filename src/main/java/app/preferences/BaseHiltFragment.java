/*
 * Base fragment that wires the preferences screen into Hilt. On attach it builds a wrapped context
 * and fetches the generated component once, guarded by the injected flag. generatedComponent
 * creates its FragmentComponentManager lazily with double-checked locking. getContext,
 * onGetLayoutInflater and the view model factory all route through Hilt, so views and view models
 * see the component-aware context. initComponentManager must run before the wrapper is read; both
 * onAttach overloads and getContext call it.
 */
package app.preferences;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.garnelia.levelshoes.ui.profile.preferences.PreferencesFragment;

public abstract class BaseHiltFragment extends Fragment
    implements GeneratedComponentManager {

  /**
   * Wrapped context, null until the first initComponentManager call, then kept for the fragment's
   * life.
   */
  public ContextWrapper contextComponentManager;
  public boolean hostIsHiltAware;

  public final Object componentLock = new Object();
  /**
   * Volatile so that the unsynchronized first null check in generatedComponent sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  /**
   * Set on the first attach so that later attaches skip fetching the component again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      PreferencesFragmentInjector injector = (PreferencesFragmentInjector)
          generatedComponent();
      PreferencesFragment fragment = (PreferencesFragment) this;
      // Nothing is injected into the fragment; only the injector's null check remains.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity: once the wrapper exists, its activity must be
    // the one passed in, otherwise IllegalStateException is thrown.
    Preconditions.checkState(
        contextComponentManager == null
            || FragmentComponentManager.findActivity(contextComponentManager) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      PreferencesFragmentInjector injector = (PreferencesFragmentInjector)
          generatedComponent();
      PreferencesFragment fragment = (PreferencesFragment) this;
      // Nothing is injected into the fragment; only the injector's null check remains.
      injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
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
    // When hostIsHiltAware is false and the host context is null, returns null instead of building
    // a wrapper around no context.
    if (!hostIsHiltAware && super.getContext() == null) {
      return null;
    }
    initComponentManager();
    return contextComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory
      getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can supply view models, passing the fragment's own default
    // factory as the base.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentManager() {
    if (contextComponentManager == null) {
      contextComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both values are derived from the host context as it is at the first call and are never
      // refreshed.
      hostIsHiltAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around the inflater, so they resolve through the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
