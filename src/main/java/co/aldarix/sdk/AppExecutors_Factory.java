/*
 * Hands out AppExecutors through one shared factory object; every get call builds a fresh
 * AppExecutors, since this class does no caching itself.
 */
package co.aldarix.sdk;

import javax.inject.Provider;

public final class AppExecutors_Factory implements Provider<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return newAppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newAppExecutors() {
    return new AppExecutors();
  }
}
