/*
 * Static holder for one shared single-thread scheduled executor, so tasks submitted to it run one
 * at a time.
 */
package inapp;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerHolder {

   public static final SchedulerHolder instance = new SchedulerHolder();

   public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

   private SchedulerHolder() {
   }
}
