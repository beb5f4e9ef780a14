/*
 * Keeps the OnClearedListener objects registered through both Hilt lifecycle interfaces in one
 * HashSet, which MainThreadCloseable walks when it closes.
 */
package app.viewmodel;

import java.util.HashSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

public final class ComponentSetRegistry implements ActivityRetainedLifecycle, ViewModelLifecycle {
   public final HashSet registeredTypes = new HashSet<>();

   /**
    * Set semantics apply: adding the same listener twice keeps one entry, and removing an absent
    * one does nothing.
    */
   @Override
   public final void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
      registeredTypes.add(listener);
   }

   @Override
   public final void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
      registeredTypes.remove(listener);
   }
}
