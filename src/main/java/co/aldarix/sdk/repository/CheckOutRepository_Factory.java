/*
 * Builds a CheckOutRepository from an executors provider and a service provider. get resolves both
 * providers and constructs a new repository, while the static helpers let callers create the
 * factory or the repository directly.
 */
package co.aldarix.sdk.repository;

import co.aldarix.sdk.AppExecutors;
import co.aldarix.sdk.api.CheckOutService;

import javax.inject.Provider;

public final class CheckOutRepository_Factory implements Provider<CheckOutRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CheckOutService> serviceProvider;

  public CheckOutRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider, Provider<CheckOutService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckOutRepository get() {
    // Both providers are queried on every call, so whether repositories share executors and
    // service depends on those providers; DaggerAppComponent passes caching ones and also caches
    // this factory.
    return newCheckOutRepository(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static CheckOutRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<CheckOutService> serviceProvider) {
    return new CheckOutRepository_Factory(appExecutorsProvider, serviceProvider);
  }

  /**
   * Builds a repository from already resolved dependencies, bypassing providers entirely.
   */
  public static CheckOutRepository newCheckOutRepository(AppExecutors appExecutors, CheckOutService service) {
    return new CheckOutRepository(appExecutors, service);
  }
}
