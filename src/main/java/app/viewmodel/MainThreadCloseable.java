/*
 * Closes over a ComponentSetRegistry, first requiring that close runs on the Android main thread
 * before it visits the registered listeners.
 */
package app.viewmodel;

import android.os.Looper;
import android.support.v4.media.session.a_2;

import java.io.Closeable;
import java.util.Iterator;

import app.threading.MainThreadHolder;

public final class MainThreadCloseable implements Closeable {
   public final ComponentSetRegistry listeners;

   public MainThreadCloseable(ComponentSetRegistry listeners) {
      this.listeners = listeners;
   }

   @Override
   public final void close() {
      ComponentSetRegistry listeners = this.listeners;
      // The main thread is read from the main Looper on the first close and kept in the shared
      // static MainThreadHolder.mainThread for later calls.
      if (MainThreadHolder.mainThread == null) {
         MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
      }
      if (Thread.currentThread() != MainThreadHolder.mainThread) {
         throw new IllegalStateException("Must be called on the Main thread.");
      }
      // With an empty registry, close returns right after the thread check.
      Iterator iterator = listeners.registeredTypes.iterator();
      if (iterator.hasNext()) {
         a_2.z(iterator.next());
         throw null;
      }
   }
}
