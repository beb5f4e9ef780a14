/*
 * Lazily creates one shared ConfigurationChangeHandler, using double-checked locking on its class.
 */
package inapp;

public final class SingletonHolder {

   public SingletonHolder(int i) {
      this();
   }

   private SingletonHolder() {
   }

   public static ConfigurationChangeHandler getInstance() {
      ConfigurationChangeHandler handler = ConfigurationChangeHandler.instance;
      if (handler == null) {
         synchronized (ConfigurationChangeHandler.class) {
            // The second read inside the lock stops two threads that both saw null from each
            // creating a handler.
            handler = ConfigurationChangeHandler.instance;
            if (handler == null) {
               ConfigurationChangeHandler it = new ConfigurationChangeHandler(0);
               ConfigurationChangeHandler.instance = it;
               handler = it;
            }
         }
      }
      return handler;
   }
}
