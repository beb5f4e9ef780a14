/*
 * Makes the change-password fragment a Hilt component holder. It lazily builds a
 * FragmentComponentManager, runs a one-time injection step on first attach, and serves a Hilt
 * context wrapper from getContext and from the layout inflater. The wrapper is created once in
 * ensureContextWrapper, which both onAttach overloads call before the injection step. The default
 * view model factory is replaced by Hilt's.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ChangePasswordFragmentBase extends Fragment implements GeneratedComponentManager {
  /**
   * Created at most once by generatedComponent; volatile so the double-checked read outside the
   * lock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injection step so that it runs once, even when both onAttach overloads fire for
   * the same attach.
   */
  public boolean injected = false;

  /**
   * Copied from the FragmentGetContextFix flag; when true, getContext keeps returning the cached
   * wrapper after the base context is gone.
   */
  public boolean contextReady;

  public ContextWrapper contextWrapper;

  @Override public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ResetPasswordFragmentInjector injector = (ResetPasswordFragmentInjector) generatedComponent();
      // Throws ClassCastException if the concrete class is not ChangePasswordFragment.
      ChangePasswordFragment fragment = (ChangePasswordFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with IllegalStateException when the fragment is reattached to a different activity
    // than the one its cached wrapper was built for.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ResetPasswordFragmentInjector injector = (ResetPasswordFragmentInjector) generatedComponent();
      ChangePasswordFragment fragment = (ChangePasswordFragment) this;
      injector.getClass();
    }
  }

  /**
   * Gets the component managed by this handler.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a Hilt wrapper built around the parent inflater, so views created
    // here see the fragment's Hilt context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds Hilt view models and passes every other request to the fragment's own
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
