package app.viewmodel;

import java.util.HashSet;

import app.lifecycle.RetainedLifecycle;
import app.lifecycle.ViewModelScopeLifecycle;

public final class ComponentSetRegistry implements RetainedLifecycle, ViewModelScopeLifecycle {
   /**
    * Plain HashSet with no locking; MainThreadCloseable reads it on the main thread.
    */
   public final HashSet registeredTypes = new HashSet<>();
}
