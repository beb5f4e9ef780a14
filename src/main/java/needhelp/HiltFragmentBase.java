/*
 * Hilt base for the NeedHelpBottomSheet bottom sheet. It lazily creates one
 * FragmentComponentManager and wraps the fragment's context and layout inflater in Hilt context
 * wrappers. It also routes default view model creation through ViewModelFactory and performs
 * injection once, on the first attach. Two pieces of state link the calls. componentContext is
 * built by whichever of onAttach, getContext or initComponentContext runs first. The injected flag
 * stops later attaches from injecting again.
 */
package needhelp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import ui.dialog.BottomSheetFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactory;

public abstract class HiltFragmentBase extends BottomSheetFragment implements GeneratedComponentManager {
   /**
    * Stays null until initComponentContext first runs; nothing here resets it afterwards.
    */
   public FragmentContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Read when the wrapper is built. When true, getContext keeps returning the wrapper even after
    * the fragment's own context has become null.
    */
   public boolean disableGetContext;
   public boolean injected = false;

   /**
    * Builds the wrapper only on the first call. Later calls keep the same wrapper and flag, even
    * if the fragment's context has changed since.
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

      // Every caller gets its component from the single manager created above.
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // With no fragment context, null is returned unless the flag is set. When the flag is set,
      // the stored wrapper is returned instead.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands this fragment and the superclass default factory to ViewModelFactory, which builds
      // the factory actually used for view models.
      return ViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // A first attach has no wrapper yet and passes. A re-attach passes only if the wrapper's
      // activity is this same activity; otherwise checkState throws.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      // The flag is set before injecting, so any later attach through either onAttach overload
      // skips injection.
      if (!this.injected) {
         this.injected = true;
         // The casts verify the component and fragment types; getClass() null-checks the component.
         NeedHelpBottomSheet_GeneratedInjector injector = (NeedHelpBottomSheet_GeneratedInjector)this.generatedComponent();
         NeedHelpBottomSheet sheet = (NeedHelpBottomSheet)this;
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      // Unlike the Activity overload, this one does not check that the activity matches an earlier
      // attach.
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         // The casts verify the component and fragment types; getClass() null-checks the component.
         NeedHelpBottomSheet_GeneratedInjector injector = (NeedHelpBottomSheet_GeneratedInjector)this.generatedComponent();
         NeedHelpBottomSheet sheet = (NeedHelpBottomSheet)this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone's context is a Hilt wrapper around the inflater's own, so views inflated through
      // it can reach this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
