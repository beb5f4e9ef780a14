/*
 * Adapts AppModule's service-providing method to the Provider interface, so the component can
 * obtain a CheckOutService only when get is called, re-invoking the module each time.
 */
package co.aldarix.sdk.di;

import co.aldarix.sdk.api.CheckOutService;

import javax.inject.Provider;

public final class AppModule_ProvideTamaraServiceFactory implements Provider<CheckOutService> {
  private final AppModule module;

  public AppModule_ProvideTamaraServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CheckOutService get() {
    return proxyProvideTamaraService(module);
  }

  public static AppModule_ProvideTamaraServiceFactory create(AppModule module) {
    return new AppModule_ProvideTamaraServiceFactory(module);
  }

  public static CheckOutService proxyProvideTamaraService(AppModule instance) {
    CheckOutService service = instance.provideTamaraService();
    // A null from the module fails at once here, so a null service is never handed on to callers
    // of get.
    if (service == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return service;
  }
}
