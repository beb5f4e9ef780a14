/*
 * Hilt base for ReturnAndRefundFragment. It creates a single FragmentComponentManager on demand
 * and wraps the fragment's context and layout inflater in Hilt context wrappers. It sends default
 * view model creation through ViewModelFactory and injects once, on the first attach.
 * componentContext is shared across the calls and is built by whichever of onAttach, getContext or
 * initComponentContext comes first. The injected flag makes any later attach skip injection.
 */
package needhelp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnelia.levelshoes.ui.common.needhelp.ReturnAndRefundFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

public abstract class ReturnAndRefundFragmentBase extends Fragment implements GeneratedComponentManager {
   /**
    * Null until initComponentContext first runs; the code here never clears it again.
    */
   public FragmentContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set together with the wrapper. When true, getContext still returns the wrapper after the
    * fragment's own context has gone null.
    */
   public boolean disableGetContext;
   public boolean injected = false;

   /**
    * Only the first call builds the wrapper and reads the flag. Later calls keep both, even if the
    * fragment's context has since changed.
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
      // Returns null when the fragment has no context and the flag is off. Otherwise it returns
      // the built or stored wrapper.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // ViewModelFactory receives this fragment and the superclass default factory and builds the
      // factory used for default view model creation.
      return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // The check passes on a first attach, which has no wrapper yet. It also passes on a
      // re-attach to the same activity. A different activity makes checkState throw with the
      // message below.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      // The flag is set before the component is fetched, so a second attach through either
      // overload does not inject again.
      if (!this.injected) {
         this.injected = true;
         // The casts verify the component and fragment types; getClass() null-checks the component.
         ReturnAndRefundFragment_GeneratedInjector injector = (ReturnAndRefundFragment_GeneratedInjector)this.generatedComponent();
         ReturnAndRefundFragment fragment = (ReturnAndRefundFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      // This overload skips the same-activity check that the Activity overload makes.
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         // The casts verify the component and fragment types; getClass() null-checks the component.
         ReturnAndRefundFragment_GeneratedInjector injector = (ReturnAndRefundFragment_GeneratedInjector)this.generatedComponent();
         ReturnAndRefundFragment fragment = (ReturnAndRefundFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = this.getLayoutInflater(bundle);
      // The clone's context wraps the inflater's own context with Hilt's wrapper, so inflated
      // views can reach this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
