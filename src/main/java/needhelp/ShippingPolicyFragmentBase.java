/*
 * Hilt base for ShippingPolicyFragment. It lazily creates one FragmentComponentManager and wraps
 * both the fragment's context and its layout inflater in Hilt context wrappers. It passes default
 * view model creation through ViewModelFactory and injects only on the first attach.
 * componentContext is shared state, built by whichever of onAttach, getContext or
 * initComponentContext is called first. The injected flag keeps later attaches from injecting
 * twice.
 */
package needhelp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.common.needhelp.ShippingPolicyFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

public abstract class ShippingPolicyFragmentBase extends Fragment implements GeneratedComponentManager {
   /**
    * Remains null until initComponentContext first runs, and nothing here sets it back.
    */
   public FragmentContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Read when the wrapper is created. When true, getContext keeps handing out the wrapper even
    * once the fragment's context is null.
    */
   public boolean disableGetContext;
   public boolean injected = false;

   /**
    * Only the first call builds the wrapper and reads the flag. Later calls reuse both even if the
    * fragment's context has changed.
    */
   public final void initComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking so the component manager is created only once.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // With no fragment context and the flag off, the result is null. In every other case the
      // wrapper is returned.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands this fragment and the superclass default factory to ViewModelFactory, whose result
      // is used for default view model creation.
      return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // A first attach, with no wrapper yet, passes, and so does a re-attach to the same activity.
      // A different activity makes checkState throw.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      // The flag is set before the component is fetched, so later attaches through either overload
      // leave injection alone.
      if (!this.injected) {
         this.injected = true;
         // The casts verify the component and fragment types; getClass() null-checks the component.
         ShippingPolicyFragment_GeneratedInjector injector = (ShippingPolicyFragment_GeneratedInjector)this.generatedComponent();
         ShippingPolicyFragment fragment = (ShippingPolicyFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      // No same-activity check is made here, unlike in the Activity overload.
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         // The casts verify the component and fragment types; getClass() null-checks the component.
         ShippingPolicyFragment_GeneratedInjector injector = (ShippingPolicyFragment_GeneratedInjector)this.generatedComponent();
         ShippingPolicyFragment fragment = (ShippingPolicyFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = this.getLayoutInflater(bundle);
      // The clone's context is Hilt's wrapper around the inflater's context, so inflated views can
      // reach this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
