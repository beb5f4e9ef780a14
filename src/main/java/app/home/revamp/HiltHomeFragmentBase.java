package app.home.revamp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp;

import analytics.ProductListTracker;
import app.component.ComponentManager;
import app.component.WrappedFragmentContext;
import app.media.MediaPlayerController;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.viewmodel.ViewModelFactory;

/**
 * Base for the home fragment: it supplies a wrapped context, a lazily built component and one-time
 * field setup. The concrete class must be NewHomePageRevamp, or the cast in injectFragment throws.
 */
public abstract class HiltHomeFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

  public WrappedFragmentContext contextWrapper;

  public boolean contextInjected;

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    injectContextWrapper();
    injectFragment();
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Check if the wrapped context unwraps to the provided activity.
    WrappedFragmentContext wrapper = contextWrapper;
    // The wrapper is built once and never replaced. Reattaching to a different activity would
    // leave it pointing at the old one, so this check rejects that case.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || ComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
    // built manager, and only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach, and without the flag, this returns null instead of building a wrapper around
    // a null context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    injectContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactory.create(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new WrappedFragmentContext(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Creates the home page's dependencies once.
  public final void injectFragment() {
    // The flag stops either onAttach overload from replacing the tracker and player on a second
    // attach.
    if (!injected) {
      injected = true;
      NewHomePageRevampInjector injector = (NewHomePageRevampInjector) generatedComponent();
      NewHomePageRevamp revamp = (NewHomePageRevamp) this;
      revamp.productListTracker = new ProductListTracker();
      revamp.mediaPlayer = new MediaPlayerController();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the wrapped context instead of the raw one.
    return inflater.cloneInContext(new WrappedFragmentContext(inflater, this));
  }

  public volatile ComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
}
