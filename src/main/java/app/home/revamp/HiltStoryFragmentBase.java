package app.home.revamp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment;

import app.component.ComponentManager;
import app.component.WrappedFragmentContext;
import app.media.MediaPlayerController;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.viewmodel.ViewModelFactory;

/**
 * Same context and component setup as the home base, but for StoryComponentFragment, and only the
 * media player is set at attach. The concrete class must be StoryComponentFragment, or the cast
 * throws.
 */
public abstract class HiltStoryFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

  public WrappedFragmentContext contextWrapper;

  public boolean contextInjected;

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    injectContextWrapper();
    // One-time setup: the flag stops a second attach from replacing the media player. The same
    // block is repeated in the Activity overload below, so keep the two identical.
    if (!injected) {
      injected = true;
      StoryFragmentComponent component = (StoryFragmentComponent) generatedComponent();
      StoryComponentFragment fragment = (StoryComponentFragment) this;
      fragment.mediaPlayer = new MediaPlayerController();
    }
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Check if the wrapped context unwraps to the provided activity.
    WrappedFragmentContext wrapper = this.contextWrapper;
    // Rejects reattaching to another activity, because the wrapper built on first attach is never
    // rebuilt.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || ComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    if (!injected) {
      injected = true;
      StoryFragmentComponent component = (StoryFragmentComponent) generatedComponent();
      StoryComponentFragment fragment = (StoryComponentFragment) this;
      fragment.mediaPlayer = new MediaPlayerController();
    }
  }

  @Override
  public final Object generatedComponent() {
    // A volatile read plus a synchronized recheck means exactly one ComponentManager is built,
    // even under concurrent calls.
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
      // Built once from the first attached context; later calls keep this wrapper.
      contextWrapper = new WrappedFragmentContext(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new WrappedFragmentContext(inflater, this));
  }

  public volatile ComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
}
