/*
 * Builds one kind of object per instance, chosen by an integer index: either a screen's view model
 * or one of the repositories those view models share. get() switches on providerIndex and
 * assembles constructor arguments from two components. singletonComponent supplies the API
 * clients, cache, session store, wish-list repository, ServerTimeManager, CounterStateHolder and
 * application. viewModelComponent supplies the saved-state handle, the client and provider fields
 * for the other repositories. Repository branches build through RepositoryModule.INSTANCE and
 * reject a null result, view-model branches call a constructor directly, and any index outside 0
 * to 72 fails with an AssertionError.
 */
package app.analytics3;

import com.garnelia.levelshoes.ui.MainViewModel;
import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel;
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel;
import com.garnelia.levelshoes.ui.bag.sizeselector.SizeGuideViewModel;
import com.garnelia.levelshoes.ui.bag.views.muse.MuseViewModel;
import com.garnelia.levelshoes.ui.bag.views.storecredit.StoreCreditViewModel;
import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherViewModel;
import com.garnelia.levelshoes.ui.checkout.CheckOutInteractionViewModel;
import com.garnelia.levelshoes.ui.common.needhelp.NeedHelpViewModel;
import com.garnelia.levelshoes.ui.common.needhelp.ReturnAndRefundViewModel;
import com.garnelia.levelshoes.ui.common.needhelp.ShippingPolicyViewModel;
import com.garnelia.levelshoes.ui.designers.AToZViewModel;
import com.garnelia.levelshoes.ui.cydero.CydeRoViewModel;
import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingViewModel;
import com.garnelia.levelshoes.ui.home.landing.NorneZaPageViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.storecredit.MyAccountCreditViewModel;
import com.garnelia.levelshoes.ui.home.product.MiniCartViewModel;
import com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreViewModel;
import com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel;
import com.garnelia.levelshoes.ui.home.product.filters.FiltersViewModel;
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersDesignersViewModel;
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersPriceViewModel;
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersSelectionViewModel;
import com.garnelia.levelshoes.ui.home.product.preloved.PreLovedViewModel;
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel;
import com.garnelia.levelshoes.ui.muse.details.MuseBenefitDetailsViewModel;
import com.garnelia.levelshoes.ui.muse.enroll.MyMuseViewModel;
import com.garnelia.levelshoes.ui.muse.learnmore.MuseLearnMoreViewModel;
import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeViewModel;
import com.garnelia.levelshoes.ui.onboarding.OnBoardingViewModel;
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel;
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel;
import com.garnelia.levelshoes.ui.orders.OrdersViewModel;
import com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleViewModel;
import com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerViewModel;
import com.garnelia.levelshoes.ui.ordersuccess.OrderSuccessViewModel;
import com.garnelia.levelshoes.ui.payment.WebPaymentViewModel;
import com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel;
import com.garnelia.levelshoes.ui.plp.ProductListViewModel;
import com.garnelia.levelshoes.ui.plp.SharedWishListViewModel;
import com.garnelia.levelshoes.ui.profile.about.AboutUsViewModel;
import com.garnelia.levelshoes.ui.profile.faq.FaqDetailsViewModel;
import com.garnelia.levelshoes.ui.profile.faq.FaqViewModel;
import com.garnelia.levelshoes.ui.profile.policy.PrivacyAndCookiePolicyViewModel;
import com.garnelia.levelshoes.ui.profile.preferences.PreferencesViewModel;
import com.garnelia.levelshoes.ui.profile.services.ServicesViewModel;
import com.garnelia.levelshoes.ui.profile.terms.TermsAndConditionsViewModel;
import com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel;
import com.garnelia.levelshoes.ui.search.SearchViewModel;
import com.garnelia.levelshoes.ui.search.SubCategoryViewModel;
import com.garnelia.levelshoes.ui.splash.SplashViewModel;
import com.garnelia.levelshoes.ui.story.StoryViewModel;
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel;
import com.garnelia.levelshoes.ui.wishlist.views.WishListButtonViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.cart.CartServiceClient;
import app.cart.CheckoutRepository;
import app.cart.CheckoutRepository3;
import app.cart.CustomerRepository;
import app.cart.DynamicYieldRepository;
import app.cart.ProductService;
import app.cart.SearchHistoryRepository;
import app.cart.StoreRepository;
import app.cart.WishListRepository;
import app.cache.PreferenceCache;
import app.core4.CounterStateHolder;
import app.network2.MainApi;
import app.network2.OrdersApi;
import app.network2.ReflauntStockApi;
import app.network2.ShoppingBagApi;
import app.network3.RepositoryModule;
import app.network3.ApplicationProvider;
import app.store2.StoreConfigHolder;
import app.time2.ServerTimeManager;

/**
 * Implements the dagger.internal.Provider contract, whose single get() here returns a plain
 * Object. Callers therefore receive an untyped value and must cast it to the type that matches the
 * index they supplied.
 */
public final class ViewModelProviderFactory implements Provider {
  /**
   * Supplies application-wide dependencies: the MainApi, ShoppingBagApi, OrdersApi and
   * ReflauntStockApi clients, PreferenceCache, StoreConfigHolder, WishListRepository,
   * ServerTimeManager, CounterStateHolder, whatever newFactory() returns, and appModule for
   * ApplicationProvider.
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * Supplies per-view-model dependencies: savedStateHandle, provideClient(), and provider fields
   * for CustomerRepository, CheckoutRepository, CheckoutRepository3, SearchHistoryRepository,
   * StoreRepository, DynamicYieldRepository, CartServiceClient and ProductService. It is also
   * passed whole to the static ViewModelFactory.createUseCase and createCheckoutUseCase helpers.
   */
  public final ViewModelFactory viewModelComponent;

  /**
   * Selects the switch branch in get(). It is fixed at construction, so one instance always
   * produces the same kind of object, and the numbers used by whoever creates these instances must
   * match the case labels exactly. For example, index 2 always yields an AboutUsViewModel and
   * index 12 always a StoreRepository.
   */
  public final int providerIndex;

  /**
   * Stores the three arguments without checking them. A null component is only noticed when get()
   * first dereferences it, and an unknown index is only noticed when get() reaches the default
   * branch.
   */
  public ViewModelProviderFactory(SingletonComponentImpl singletonComponent, ViewModelFactory viewModelComponent,
      int providerIndex) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
    this.providerIndex = providerIndex;
  }

  /**
   * Builds a result on every call. View-model branches run a constructor with new, and repository
   * branches call the RepositoryModule method again, so this class holds no cached instance of its
   * own. Whether two view models share a repository depends on what viewModelComponent's provider
   * fields return, not on this method.
   */
  @Override
  public final Object get() {
    // Each branch returns at once, so there is no fall-through between cases. Java evaluates
    // arguments left to right, so provider lookups inside one constructor call happen in the order
    // written. If a lookup throws, construction stops before any later argument is fetched.
    switch (providerIndex) {
      case 0: // com.garnelia.levelshoes.ui.designers.AToZViewModel 
      // Reads savedStateHandle straight from the component rather than through a provider. Cases 0
      // and 72 are the only branches that pass it.
      return new AToZViewModel(viewModelComponent.savedStateHandle, viewModelComponent.provideClient(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get());

      case 1: // CustomerRepository
      // Builds the customer repository from the main and shopping-bag API clients, the preference
      // cache, the client and the session store, each fetched from its provider at this call. It
      // reads no other repository, while cases 5, 11, 12, 13 and 21 each read
      // customerRepositoryProvider.
      CustomerRepository customerRepository = RepositoryModule.INSTANCE.provideRegisterRepository((MainApi) singletonComponent.apiServiceProvider.get(), (ShoppingBagApi) singletonComponent.retrofitProvider.get(), (PreferenceCache) singletonComponent.cacheProvider.get(), viewModelComponent.provideClient(), (StoreConfigHolder) singletonComponent.sessionStoreProvider.get());
      // Preconditions.checkNotNullFromProvides is applied to every repository before it is returned, as in cases 4, 5, 11, 12, 13,
      // 17 and 21. A new repository case should follow the same pattern.
      Preconditions.checkNotNullFromProvides(customerRepository);
      return customerRepository;

      case 2: // com.garnelia.levelshoes.ui.profile.about.AboutUsViewModel 
      // Each provider field's get() returns Object, so the cast picks the type. If a provider were
      // wired to another type, the cast would throw ClassCastException here rather than later
      // inside the view model.
      return new AboutUsViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get());

      case 3: // com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel 
      // createCheckoutUseCase is a static helper on ViewModelFactory that takes the whole
      // component, and it runs once per view model built here. Cases 3, 6 and 36 use this variant,
      // while other branches that need a use case call createUseCase.
      return new AddEditAddressViewModel(ViewModelFactory.createCheckoutUseCase(viewModelComponent), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), viewModelComponent.provideClient());

      case 4: // CheckoutRepository3
      // Needs no repository from viewModelComponent, only the four API clients and the cache from
      // singletonComponent, plus the client.
      CheckoutRepository3 checkoutRepository3 = RepositoryModule.INSTANCE.provideOrdersRepository((OrdersApi) singletonComponent.secondApiProvider.get(), (ReflauntStockApi) singletonComponent.thirdApiProvider.get(), (MainApi) singletonComponent.apiServiceProvider.get(), (ShoppingBagApi) singletonComponent.retrofitProvider.get(), (PreferenceCache) singletonComponent.cacheProvider.get(), viewModelComponent.provideClient());
      // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
      // null repository never reaches a caller as a dependency.
      Preconditions.checkNotNullFromProvides(checkoutRepository3);
      return checkoutRepository3;

      case 5: // CheckoutRepository
      // Depends on two other repositories, CheckoutRepository3 and CustomerRepository, read
      // through viewModelComponent's providers. Any dependency added here must not lead back to a
      // CheckoutRepository lookup, or resolving it would recurse without end.
      CheckoutRepository checkoutRepository = RepositoryModule.INSTANCE.provideCheckoutFlowRepository((ShoppingBagApi) singletonComponent.retrofitProvider.get(), (MainApi) singletonComponent.apiServiceProvider.get(), (PreferenceCache) singletonComponent.cacheProvider.get(), viewModelComponent.provideClient(), (CheckoutRepository3) viewModelComponent.checkoutRepository3Provider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get());
      Preconditions.checkNotNullFromProvides(checkoutRepository);
      return checkoutRepository;

      case 6: // com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel 
      return new AddNewAddressViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), viewModelComponent.provideClient(), (CheckoutRepository3) viewModelComponent.checkoutRepository3Provider.get(), ViewModelFactory.createCheckoutUseCase(viewModelComponent));

      case 7: // com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginViewModel 
      // ApplicationProvider.provideApplication is called at each use with singletonComponent.appModule rather
      // than read through a provider field. Every construction that needs it makes its own call.
      return new ChangePasswordAfterLoginViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), ApplicationProvider.provideApplication(singletonComponent.appModule));

      case 8: // com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordViewModel 
      return new ChangePasswordViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), ApplicationProvider.provideApplication(singletonComponent.appModule));

      case 9: // com.garnelia.levelshoes.ui.checkout.CheckOutInteractionViewModel 
      return new CheckOutInteractionViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (CheckoutRepository3) viewModelComponent.checkoutRepository3Provider.get());

      case 10: // com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel 
      // Takes the widest set of search dependencies: application, search history, customer,
      // client, store and DynamicYield repositories. SearchViewModel in case 54 takes the same
      // repositories without the application and in a different argument order.
      return new ClickableViewSearchResultsViewModel(ApplicationProvider.provideApplication(singletonComponent.appModule), (SearchHistoryRepository) viewModelComponent.searchHistoryRepositoryProvider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), viewModelComponent.provideClient(), (StoreRepository) viewModelComponent.storeRepositoryProvider.get(), (DynamicYieldRepository) viewModelComponent.dynamicYieldRepositoryProvider.get());

      case 11: // SearchHistoryRepository
      // The value from provideCheckoutRepository is held and returned as a
      // SearchHistoryRepository. It reads both the store and customer repository providers, so
      // those must resolve without needing a SearchHistoryRepository.
      SearchHistoryRepository searchHistoryRepository = RepositoryModule.INSTANCE.provideCheckoutRepository((MainApi) singletonComponent.apiServiceProvider.get(), (StoreRepository) viewModelComponent.storeRepositoryProvider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), viewModelComponent.provideClient());
      Preconditions.checkNotNullFromProvides(searchHistoryRepository);
      return searchHistoryRepository;

      case 12: // StoreRepository
      // Needs only one other repository, the customer one, together with the main API, the cache
      // and the client.
      StoreRepository storeRepository = RepositoryModule.INSTANCE.provideProductsRepository((MainApi) singletonComponent.apiServiceProvider.get(), (PreferenceCache) singletonComponent.cacheProvider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), viewModelComponent.provideClient());
      Preconditions.checkNotNullFromProvides(storeRepository);
      return storeRepository;

      case 13: // DynamicYieldRepository
      // Takes the main API, cache, customer repository, client and session store. Compared with
      // case 1, it drops the shopping-bag API and adds the customer repository.
      DynamicYieldRepository dynamicYieldRepository = RepositoryModule.INSTANCE.provideAccountRepository((MainApi) singletonComponent.apiServiceProvider.get(), (PreferenceCache) singletonComponent.cacheProvider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), viewModelComponent.provideClient(), (StoreConfigHolder) singletonComponent.sessionStoreProvider.get());
      Preconditions.checkNotNullFromProvides(dynamicYieldRepository);
      return dynamicYieldRepository;

      case 14: // com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountViewModel 
      // Takes only the customer repository, as cases 2, 29, 46 and 68 do.
      return new DeleteAccountViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get());

      case 15: // com.garnelia.levelshoes.ui.cydero.CydeRoViewModel 
      // Takes both checkout repositories, as MainViewModel in case 22 does, with the client
      // between them.
      return new CydeRoViewModel((CheckoutRepository) viewModelComponent.checkoutRepositoryProvider.get(), viewModelComponent.provideClient(), (CheckoutRepository3) viewModelComponent.checkoutRepository3Provider.get());

      case 16: // com.garnelia.levelshoes.ui.profile.faq.FaqDetailsViewModel 
      // The FAQ-details, FAQ, return-and-refund and shipping-policy view models in cases 16, 18,
      // 52 and 58 take CartServiceClient as their sole argument; case 32 adds the client.
      return new FaqDetailsViewModel((CartServiceClient) viewModelComponent.cartServiceClientProvider.get());

      case 17: // CartServiceClient
      // Built from only the main API and the client, so it reads no repository provider and cannot
      // form a lookup cycle with the other repository branches.
      CartServiceClient cartServiceClient = RepositoryModule.INSTANCE.provideStoreRepository((MainApi) singletonComponent.apiServiceProvider.get(), viewModelComponent.provideClient());
      Preconditions.checkNotNullFromProvides(cartServiceClient);
      return cartServiceClient;

      case 18: // com.garnelia.levelshoes.ui.profile.faq.FaqViewModel 
      return new FaqViewModel((CartServiceClient) viewModelComponent.cartServiceClientProvider.get());

      case 19: // com.garnelia.levelshoes.ui.home.product.filters.FiltersViewModel 
      return new FiltersViewModel(viewModelComponent.provideClient(), (StoreRepository) viewModelComponent.storeRepositoryProvider.get());

      case 20: // com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingViewModel 
      // Mixes both components: WishListRepository comes from
      // singletonComponent.repositoryProvider, while ProductService, StoreRepository,
      // CustomerRepository and DynamicYieldRepository come from viewModelComponent. Cases 33 and
      // 59 take the same seven kinds of argument in other orders, so a change to one of these
      // constructors has to be matched at each call site.
      return new FenreNoLandingViewModel(ApplicationProvider.provideApplication(singletonComponent.appModule), (ProductService) viewModelComponent.productServiceProvider.get(), (StoreRepository) viewModelComponent.storeRepositoryProvider.get(), viewModelComponent.provideClient(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (WishListRepository) singletonComponent.repositoryProvider.get(), (DynamicYieldRepository) viewModelComponent.dynamicYieldRepositoryProvider.get());

      case 21: // ProductService
      // The value from provideWishlistRepository is returned as a ProductService. It needs the
      // store and customer repositories, so both must resolve without a ProductService.
      ProductService productService = RepositoryModule.INSTANCE.provideWishlistRepository((MainApi) singletonComponent.apiServiceProvider.get(), (PreferenceCache) singletonComponent.cacheProvider.get(), (StoreRepository) viewModelComponent.storeRepositoryProvider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), viewModelComponent.provideClient());
      Preconditions.checkNotNullFromProvides(productService);
      return productService;

      case 22: // com.garnelia.levelshoes.ui.MainViewModel 
      // Has the most arguments of any branch, eleven. They are drawn from both components, plus a
      // fresh newFactory() result, a use case from createUseCase and the application, and every
      // provider lookup runs again on each construction.
      return new MainViewModel(viewModelComponent.provideClient(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (CheckoutRepository3) viewModelComponent.checkoutRepository3Provider.get(), singletonComponent.newFactory(), (ProductService) viewModelComponent.productServiceProvider.get(), (WishListRepository) singletonComponent.repositoryProvider.get(), (StoreRepository) viewModelComponent.storeRepositoryProvider.get(), (DynamicYieldRepository) viewModelComponent.dynamicYieldRepositoryProvider.get(), ViewModelFactory.createUseCase(viewModelComponent), (CheckoutRepository) viewModelComponent.checkoutRepositoryProvider.get(), ApplicationProvider.provideApplication(singletonComponent.appModule));

      case 23: // com.garnelia.levelshoes.ui.home.product.MiniCartViewModel 
      return new MiniCartViewModel(viewModelComponent.provideClient(), (CheckoutRepository3) viewModelComponent.checkoutRepository3Provider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get());

      case 24: // com.garnelia.levelshoes.ui.muse.details.MuseBenefitDetailsViewModel 
      // Its only argument is the use case from createUseCase. Each Muse screen built here except
      // the bag one in case 27 receives such a use case.
      return new MuseBenefitDetailsViewModel(ViewModelFactory.createUseCase(viewModelComponent));

      case 25: // com.garnelia.levelshoes.ui.muse.learnmore.MuseLearnMoreViewModel 
      return new MuseLearnMoreViewModel(ViewModelFactory.createUseCase(viewModelComponent), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get());

      case 26: // com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeViewModel 
      return new MuseLoyaltyProgrammeViewModel(ApplicationProvider.provideApplication(singletonComponent.appModule), ViewModelFactory.createUseCase(viewModelComponent), viewModelComponent.provideClient());

      case 27: // com.garnelia.levelshoes.ui.bag.views.muse.MuseViewModel 
      // Unlike the other Muse branches, the bag's MuseViewModel uses the checkout repository and
      // the client rather than a use case.
      return new MuseViewModel((CheckoutRepository) viewModelComponent.checkoutRepositoryProvider.get(), viewModelComponent.provideClient());

      case 28: // com.garnelia.levelshoes.ui.muse.memberinfo.MuseViewModel 
      // Written with the full package name because the bag package's MuseViewModel is already
      // imported under the simple name for case 27. Importing both under the same simple name
      // would not compile.
      return new com.garnelia.levelshoes.ui.muse.memberinfo.MuseViewModel(ViewModelFactory.createUseCase(viewModelComponent), viewModelComponent.provideClient(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get());

      case 29: // com.garnelia.levelshoes.ui.home.myaccount.storecredit.MyAccountCreditViewModel 
      return new MyAccountCreditViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get());

      case 30: // com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel 
      return new MyAccountViewModel(viewModelComponent.provideClient(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (StoreRepository) viewModelComponent.storeRepositoryProvider.get(), ViewModelFactory.createUseCase(viewModelComponent), (WishListRepository) singletonComponent.repositoryProvider.get());

      case 31: // com.garnelia.levelshoes.ui.muse.enroll.MyMuseViewModel 
      return new MyMuseViewModel(ViewModelFactory.createUseCase(viewModelComponent), viewModelComponent.provideClient(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get());

      case 32: // com.garnelia.levelshoes.ui.common.needhelp.NeedHelpViewModel 
      return new NeedHelpViewModel(viewModelComponent.provideClient(), (CartServiceClient) viewModelComponent.cartServiceClientProvider.get());

      case 33: // com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel 
      return new NewHomePageRevampViewModel(ApplicationProvider.provideApplication(singletonComponent.appModule), (ProductService) viewModelComponent.productServiceProvider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (WishListRepository) singletonComponent.repositoryProvider.get(), viewModelComponent.provideClient(), (StoreRepository) viewModelComponent.storeRepositoryProvider.get(), (DynamicYieldRepository) viewModelComponent.dynamicYieldRepositoryProvider.get());

      case 34: // com.garnelia.levelshoes.ui.onboarding.OnBoardingViewModel 
      // Cases 34, 39, 40, 64 and 67 need only the client, and case 41 needs nothing. These
      // branches therefore touch neither repository providers nor singletonComponent.
      return new OnBoardingViewModel(viewModelComponent.provideClient());

      case 35: // com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleViewModel 
      // newFactory() is called on singletonComponent for each construction, as in cases 22, 38 and
      // 53. Each of these view models gets the object that call returns rather than one kept in
      // this class.
      return new OrderReturnScheduleViewModel(viewModelComponent.provideClient(), singletonComponent.newFactory(), (CheckoutRepository3) viewModelComponent.checkoutRepository3Provider.get());

      case 36: // com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel 
      return new OrderReviewViewModel(ViewModelFactory.createCheckoutUseCase(viewModelComponent), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), viewModelComponent.provideClient());

      case 37: // com.garnelia.levelshoes.ui.ordersuccess.OrderSuccessViewModel 
      return new OrderSuccessViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), viewModelComponent.provideClient());

      case 38: // com.garnelia.levelshoes.ui.orders.OrdersViewModel 
      return new OrdersViewModel(viewModelComponent.provideClient(), singletonComponent.newFactory(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (CheckoutRepository3) viewModelComponent.checkoutRepository3Provider.get());

      case 39: // com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersDesignersViewModel 
      return new PLPSearchFiltersDesignersViewModel(viewModelComponent.provideClient());

      case 40: // com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersPriceViewModel 
      return new PLPSearchFiltersPriceViewModel(viewModelComponent.provideClient());

      case 41: // com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersSelectionViewModel 
      // Takes no constructor arguments, so this branch reads neither component.
      return new PLPSearchFiltersSelectionViewModel();

      case 42: // com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsViewModel 
      return new PersonalDetailsViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), viewModelComponent.provideClient());

      case 43: // com.garnelia.levelshoes.ui.home.product.preloved.PreLovedViewModel 
      return new PreLovedViewModel((StoreRepository) viewModelComponent.storeRepositoryProvider.get());

      case 44: // com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreViewModel 
      return new PreOrderLearnMoreViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), ApplicationProvider.provideApplication(singletonComponent.appModule));

      case 45: // com.garnelia.levelshoes.ui.profile.preferences.PreferencesViewModel 
      return new PreferencesViewModel(viewModelComponent.provideClient(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get());

      case 46: // com.garnelia.levelshoes.ui.profile.policy.PrivacyAndCookiePolicyViewModel 
      return new PrivacyAndCookiePolicyViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get());

      case 47: // com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel 
      return new ProductDetailsViewModel(viewModelComponent.provideClient(), (WishListRepository) singletonComponent.repositoryProvider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (StoreRepository) viewModelComponent.storeRepositoryProvider.get(), (DynamicYieldRepository) viewModelComponent.dynamicYieldRepositoryProvider.get(), ViewModelFactory.createUseCase(viewModelComponent));

      case 48: // com.garnelia.levelshoes.ui.plp.ProductListViewModel 
      return new ProductListViewModel((StoreRepository) viewModelComponent.storeRepositoryProvider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), viewModelComponent.provideClient(), (DynamicYieldRepository) viewModelComponent.dynamicYieldRepositoryProvider.get());

      case 49: // com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationViewModel 
      return new RegistrationViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (CheckoutRepository3) viewModelComponent.checkoutRepository3Provider.get(), viewModelComponent.provideClient(), (DynamicYieldRepository) viewModelComponent.dynamicYieldRepositoryProvider.get());

      case 50: // com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationViewModel 
      // Besides the customer repository and the application, this branch reads PreferenceCache
      // directly from singletonComponent.cacheProvider. It is the only view-model branch that
      // does; the others reach the cache only through repositories.
      return new ResetPasswordCodeValidationViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (PreferenceCache) singletonComponent.cacheProvider.get(), ApplicationProvider.provideApplication(singletonComponent.appModule));

      case 51: // com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordViewModel 
      return new ResetPasswordViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), ApplicationProvider.provideApplication(singletonComponent.appModule));

      case 52: // com.garnelia.levelshoes.ui.common.needhelp.ReturnAndRefundViewModel 
      return new ReturnAndRefundViewModel((CartServiceClient) viewModelComponent.cartServiceClientProvider.get());

      case 53: // com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerViewModel 
      return new ReturnItemPickerViewModel((CheckoutRepository3) viewModelComponent.checkoutRepository3Provider.get(), viewModelComponent.provideClient(), singletonComponent.newFactory());

      case 54: // com.garnelia.levelshoes.ui.search.SearchViewModel 
      return new SearchViewModel((SearchHistoryRepository) viewModelComponent.searchHistoryRepositoryProvider.get(), viewModelComponent.provideClient(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (StoreRepository) viewModelComponent.storeRepositoryProvider.get(), (DynamicYieldRepository) viewModelComponent.dynamicYieldRepositoryProvider.get());

      case 55: // com.garnelia.levelshoes.ui.profile.services.ServicesViewModel 
      return new ServicesViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), ApplicationProvider.provideApplication(singletonComponent.appModule));

      case 56: // com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel 
      // Takes the client and the checkout repository, while the size guide in case 62 takes only
      // the checkout repository.
      return new SharedSizeSelectorViewModel(viewModelComponent.provideClient(), (CheckoutRepository) viewModelComponent.checkoutRepositoryProvider.get());

      case 57: // com.garnelia.levelshoes.ui.plp.SharedWishListViewModel 
      // WishListRepository always comes from singletonComponent.repositoryProvider, never from
      // viewModelComponent. Cases 20, 22, 30, 33, 47, 57, 59, 61, 71 and 72 all read it there.
      return new SharedWishListViewModel((WishListRepository) singletonComponent.repositoryProvider.get());

      case 58: // com.garnelia.levelshoes.ui.common.needhelp.ShippingPolicyViewModel 
      return new ShippingPolicyViewModel((CartServiceClient) viewModelComponent.cartServiceClientProvider.get());

      case 59: // com.garnelia.levelshoes.ui.home.landing.NorneZaPageViewModel 
      return new NorneZaPageViewModel(ApplicationProvider.provideApplication(singletonComponent.appModule), (ProductService) viewModelComponent.productServiceProvider.get(), viewModelComponent.provideClient(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (WishListRepository) singletonComponent.repositoryProvider.get(), (StoreRepository) viewModelComponent.storeRepositoryProvider.get(), (DynamicYieldRepository) viewModelComponent.dynamicYieldRepositoryProvider.get());

      case 60: // com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel 
      // ServerTimeManager is read from singletonComponent.dataSourceProvider in cases 60, 63 and
      // 72, the only branches that take one.
      return new ShoppingBagViewModel((CheckoutRepository) viewModelComponent.checkoutRepositoryProvider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), viewModelComponent.provideClient(), (ServerTimeManager) singletonComponent.dataSourceProvider.get());

      case 61: // com.garnelia.levelshoes.ui.home.myaccount.registration.SignInViewModel 
      // Takes seven arguments, including both a use case and WishListRepository, with the
      // application last.
      return new SignInViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (CheckoutRepository3) viewModelComponent.checkoutRepository3Provider.get(), viewModelComponent.provideClient(), ViewModelFactory.createUseCase(viewModelComponent), (DynamicYieldRepository) viewModelComponent.dynamicYieldRepositoryProvider.get(), (WishListRepository) singletonComponent.repositoryProvider.get(), ApplicationProvider.provideApplication(singletonComponent.appModule));

      case 62: // com.garnelia.levelshoes.ui.bag.sizeselector.SizeGuideViewModel 
      return new SizeGuideViewModel((CheckoutRepository) viewModelComponent.checkoutRepositoryProvider.get());

      case 63: // com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel 
      return new SizeSelectorBottomSheetViewModel(viewModelComponent.provideClient(), (CheckoutRepository) viewModelComponent.checkoutRepositoryProvider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (DynamicYieldRepository) viewModelComponent.dynamicYieldRepositoryProvider.get(), (CheckoutRepository) viewModelComponent.checkoutRepositoryProvider.get(), (ServerTimeManager) singletonComponent.dataSourceProvider.get());

      case 64: // com.garnelia.levelshoes.ui.splash.SplashViewModel 
      return new SplashViewModel(viewModelComponent.provideClient());

      case 65: // com.garnelia.levelshoes.ui.bag.views.storecredit.StoreCreditViewModel 
      return new StoreCreditViewModel((CheckoutRepository) viewModelComponent.checkoutRepositoryProvider.get());

      case 66: // com.garnelia.levelshoes.ui.story.StoryViewModel 
      return new StoryViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), ApplicationProvider.provideApplication(singletonComponent.appModule), viewModelComponent.provideClient(), (ProductService) viewModelComponent.productServiceProvider.get());

      case 67: // com.garnelia.levelshoes.ui.search.SubCategoryViewModel 
      return new SubCategoryViewModel(viewModelComponent.provideClient());

      case 68: // com.garnelia.levelshoes.ui.profile.terms.TermsAndConditionsViewModel 
      return new TermsAndConditionsViewModel((CustomerRepository) viewModelComponent.customerRepositoryProvider.get());

      case 69: // com.garnelia.levelshoes.ui.bag.views.voucher.VoucherViewModel 
      return new VoucherViewModel((CheckoutRepository) viewModelComponent.checkoutRepositoryProvider.get());

      case 70: // com.garnelia.levelshoes.ui.payment.WebPaymentViewModel 
      // Gets the application through ApplicationProvider like the other branches that need one,
      // alongside the customer repository and CheckoutRepository3.
      return new WebPaymentViewModel(ApplicationProvider.provideApplication(singletonComponent.appModule), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (CheckoutRepository3) viewModelComponent.checkoutRepository3Provider.get());

      case 71: // com.garnelia.levelshoes.ui.wishlist.views.WishListButtonViewModel 
      return new WishListButtonViewModel((WishListRepository) singletonComponent.repositoryProvider.get());

      case 72: // com.garnelia.levelshoes.ui.wishlist.WishListViewModel 
      // The only branch that reads CounterStateHolder, from
      // singletonComponent.authenticatorProvider, and one of only two, with case 0, that pass
      // savedStateHandle. It also needs six other dependencies from both components.
      return new WishListViewModel((WishListRepository) singletonComponent.repositoryProvider.get(), viewModelComponent.provideClient(), (DynamicYieldRepository) viewModelComponent.dynamicYieldRepositoryProvider.get(), (StoreRepository) viewModelComponent.storeRepositoryProvider.get(), (CheckoutRepository) viewModelComponent.checkoutRepositoryProvider.get(), (CustomerRepository) viewModelComponent.customerRepositoryProvider.get(), (CounterStateHolder) singletonComponent.authenticatorProvider.get(), (ServerTimeManager) singletonComponent.dataSourceProvider.get(), viewModelComponent.savedStateHandle);

      // Reached for any index without a case, including negatives and values above 72. The
      // AssertionError carries the index, so an instance built with index 73 fails with the value
      // 73 on its first get() rather than at construction.
      default: throw new AssertionError(providerIndex);
    }
  }
}
