/*
 * Assembles the dependency graph for the payment screen. The builder supplies an AppModule, and
 * the constructor wires three providers in dependency order: executors, then the service, then a
 * repository built from both. Each provider is wrapped in a caching DoubleCheck provider, so one
 * component yields a single executors object, service and repository. Injecting a view model hands
 * it the cached repository.
 */
package co.aldarix.sdk.di;

import androidx.fragment.app.Fragment;

import co.aldarix.sdk.AppExecutors;
import co.aldarix.sdk.AppExecutors_Factory;
import co.aldarix.sdk.api.CheckOutService;
import co.aldarix.sdk.repository.CheckOutRepository;
import co.aldarix.sdk.repository.CheckOutRepository_Factory;
import co.aldarix.sdk.ui.TamaraPaymentViewModel;
import co.aldarix.sdk.ui.TamaraPaymentViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<CheckOutService> provideTamaraServiceProvider;

  private Provider<CheckOutRepository> checkOutRepositoryProvider;

  /**
   * Private so that instances come only through the Builder, which guarantees a non-null module.
   */
  private DaggerAppComponent(AppModule appModuleParam) {

    initialize(appModuleParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  // Each factory is wrapped in a double-checked caching provider unless it already is one.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // Executors and service providers are assigned before the repository factory is created,
    // because that factory captures these fields; building it earlier would capture null
    // providers.
    Provider<AppExecutors> executorsFactory = AppExecutors_Factory.create();
    this.appExecutorsProvider =
        DoubleCheck.provider(executorsFactory);
    Provider<CheckOutService> serviceFactory =
        AppModule_ProvideTamaraServiceFactory.create(appModuleParam);
    this.provideTamaraServiceProvider =
        DoubleCheck.provider(serviceFactory);
    // Passing the cached providers rather than the raw factories makes the repository share the
    // same executors and service as any other consumer in this component.
    Provider<CheckOutRepository> repositoryFactory =
        CheckOutRepository_Factory.create(appExecutorsProvider, provideTamaraServiceProvider);
    this.checkOutRepositoryProvider =
        DoubleCheck.provider(repositoryFactory);
  }

  @Override
  public void inject(TamaraPaymentViewModel viewModel) {
    injectTamaraPaymentViewModel(viewModel);
  }

  @Override
  public void inject(Fragment fragment) {
  }

  private TamaraPaymentViewModel injectTamaraPaymentViewModel(TamaraPaymentViewModel instance) {
    // Because the repository provider caches, every view model injected by one component receives
    // the same repository instance.
    TamaraPaymentViewModel_MembersInjector.injectRepository(instance, checkOutRepositoryProvider.get());
    return instance;
  }

  public static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Builder() {}

    @Override
    public Builder appModule(AppModule appModule) {
      // Null is rejected here so that build's fallback below is the only way a default module is
      // used.
      if (appModule == null) {
        throw new NullPointerException();
      }
      this.appModule = appModule;
      return this;
    }

    @Override
    public AppComponent build() {
      // Without an explicit module, a default AppModule is created, which is what lets create()
      // work with no arguments.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerAppComponent(appModule);
    }
  }
}
