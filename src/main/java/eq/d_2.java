/*
 * Daemon watchdog thread that repeatedly takes the next timed-out g_2 from c_2.a under g_2's
 * shared lock and calls its timedOut after unlocking.
 */
package eq;

import java.util.concurrent.locks.Lock;

public final class d_2 extends Thread {
   public d_2() {
      super("Okio Watchdog");
      this.setDaemon(true);
   }

   @Override
   public final void run() {
      while (true) {
         try {
            while (true) {
               Lock lock = g_2.access$getLock$cp();
               lock.lock();
               g_2 timedOut;
               try {
                  timedOut = c_2.a();
                  // Getting back the head itself clears the head and ends this thread.
                  if (timedOut == g_2.access$getHead$cp()) {
                     g_2.access$setHead$cp(null);
                     return;
                  }

                  qo.p0_2 unit = qo.p0_2.a;
               } finally {
                  lock.unlock();
               }

               // The callback runs outside the lock, so it cannot block other users of the queue;
               // a null result skips it.
               if (timedOut != null) {
                  timedOut.timedOut();
               }
            }
         } catch (InterruptedException ignored) {
            // Interrupts are ignored and the watchdog keeps running.
         }
      }
   }
}
