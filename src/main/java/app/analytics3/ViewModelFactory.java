/*
 * Builds the view models and per-screen repositories for one view model component, taking shared
 * services from the singleton graph. The constructor creates one provider for each int id from 0
 * to 72. Eight of them, the repositories, are wrapped in DoubleCheck so each is made once per
 * factory; the rest are looked up by view model class in getHiltViewModelMap. provideClient and
 * the two static builders combine singleton services with the scoped repositories. Everything
 * built from one factory therefore shares its scoped repositories, and never another factory's.
 * Every provider holds this factory, so all its fields must be set before any get() is called.
 */
package app.analytics3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import com.garnelia.levelshoes.data.disk.db.AppDatabase;
import com.garnelia.levelshoes.ui.glopal.CheckOutGlopalViewModel;

import app.cart.CheckoutRepository;
import app.cart.CheckoutRepository2;
import app.cart.CheckoutRepository3;
import app.cart.ConfigurationRepository;
import app.cart.CustomerRepository;
import app.cart.DynamicYieldRepository;
import app.cart.MuseRepository;
import app.cache.PreferenceCache;
import app.network2.MainApi;
import app.network2.ShoppingBagApi;
import app.store2.StoreConfigHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

/**
 * Only getHiltViewModelMap and getHiltViewModelAssistedMap override ViewComponentBase here. The
 * rest is state and helpers that the indexed providers can reach through the factory reference
 * they are given.
 */
public final class ViewModelFactory extends ViewComponentBase {
    /**
     * The singleton graph. provideClient and the static builders call get() on its providers on
     * every call, so whether the API, cache, store holder and database are shared depends on how
     * those providers are scoped, not on this class.
     */
    public final SingletonComponentImpl component;

    /**
     * The handle passed in at construction. It is public and final, so any code holding this
     * factory can read it, including the providers that receive this factory in the constructor.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Scoped, so every repository and view model built through this factory shares one
     * CustomerRepository.
     */
    public final Provider customerRepositoryProvider;

    /**
     * Plain provider with id 0, not wrapped in DoubleCheck. In this class it is read only as the
     * value under the first key of getHiltViewModelMap.
     */
    public final ViewModelProviderFactory providerFactory0;

    /**
     * Id 2. Field numbers follow the id, and ids 1, 4 and 5 belong to the scoped customer and
     * checkout providers, so the providerFactory names skip them.
     */
    public final ViewModelProviderFactory providerFactory2;

    /**
     * Scoped, so the repositories and view models built from this factory share one
     * CheckoutRepository3.
     */
    public final Provider checkoutRepository3Provider;

    /**
     * Scoped, so the view models built from this factory share one CheckoutRepository.
     */
    public final Provider checkoutRepositoryProvider;

    /**
     * Id 3 is created in the constructor after the scoped ids 4 and 5, so creation order is not id
     * order. Nothing there calls get(), so no provider is asked for a value while later fields are
     * still null.
     */
    public final ViewModelProviderFactory providerFactory3;

    public final ViewModelProviderFactory providerFactory6;

    public final ViewModelProviderFactory providerFactory7;

    public final ViewModelProviderFactory providerFactory8;

    public final ViewModelProviderFactory providerFactory9;

    /**
     * Scoped with id 12. DoubleCheck makes the first get() create the instance, and later calls on
     * this factory return that same one.
     */
    public final Provider storeRepositoryProvider;

    /**
     * Scoped with id 11 and created before id 13. Like the other seven scoped providers, it is not
     * a value in getHiltViewModelMap.
     */
    public final Provider searchHistoryRepositoryProvider;

    /**
     * Scoped with id 13. The last getHiltViewModelMap entry reads it, so every view model that
     * entry builds from one factory shares one instance.
     */
    public final Provider dynamicYieldRepositoryProvider;

    /**
     * Id 10 sits between id 9 and the scoped ids 11 to 13, which is why the next plain field is
     * providerFactory14.
     */
    public final ViewModelProviderFactory providerFactory10;

    public final ViewModelProviderFactory providerFactory14;

    public final ViewModelProviderFactory providerFactory15;

    /**
     * Scoped with id 17, so providerFactory16 and providerFactory18 are the plain fields on either
     * side of it.
     */
    public final Provider cartServiceClientProvider;

    public final ViewModelProviderFactory providerFactory16;

    public final ViewModelProviderFactory providerFactory18;

    public final ViewModelProviderFactory providerFactory19;

    /**
     * Scoped with id 21, the last of the eight scoped providers; every id from 22 to 72 below is a
     * plain provider.
     */
    public final Provider productServiceProvider;

    public final ViewModelProviderFactory providerFactory20;

    /**
     * Ids 22 to 72 run without a gap, one field each, and getHiltViewModelMap lists them in the
     * same rising order.
     */
    public final ViewModelProviderFactory providerFactory22;

    public final ViewModelProviderFactory providerFactory23;

    public final ViewModelProviderFactory providerFactory24;

    public final ViewModelProviderFactory providerFactory25;

    public final ViewModelProviderFactory providerFactory26;

    public final ViewModelProviderFactory providerFactory27;

    public final ViewModelProviderFactory providerFactory28;

    public final ViewModelProviderFactory providerFactory29;

    public final ViewModelProviderFactory providerFactory30;

    public final ViewModelProviderFactory providerFactory31;

    public final ViewModelProviderFactory providerFactory32;

    public final ViewModelProviderFactory providerFactory33;

    public final ViewModelProviderFactory providerFactory34;

    public final ViewModelProviderFactory providerFactory35;

    public final ViewModelProviderFactory providerFactory36;

    public final ViewModelProviderFactory providerFactory37;

    public final ViewModelProviderFactory providerFactory38;

    public final ViewModelProviderFactory providerFactory39;

    public final ViewModelProviderFactory providerFactory40;

    public final ViewModelProviderFactory providerFactory41;

    public final ViewModelProviderFactory providerFactory42;

    public final ViewModelProviderFactory providerFactory43;

    public final ViewModelProviderFactory providerFactory44;

    public final ViewModelProviderFactory providerFactory45;

    public final ViewModelProviderFactory providerFactory46;

    public final ViewModelProviderFactory providerFactory47;

    public final ViewModelProviderFactory providerFactory48;

    public final ViewModelProviderFactory providerFactory49;

    public final ViewModelProviderFactory providerFactory50;

    public final ViewModelProviderFactory providerFactory51;

    public final ViewModelProviderFactory providerFactory52;

    public final ViewModelProviderFactory providerFactory53;

    public final ViewModelProviderFactory providerFactory54;

    public final ViewModelProviderFactory providerFactory55;

    public final ViewModelProviderFactory providerFactory56;

    public final ViewModelProviderFactory providerFactory57;

    public final ViewModelProviderFactory providerFactory58;

    public final ViewModelProviderFactory providerFactory59;

    public final ViewModelProviderFactory providerFactory60;

    public final ViewModelProviderFactory providerFactory61;

    public final ViewModelProviderFactory providerFactory62;

    public final ViewModelProviderFactory providerFactory63;

    public final ViewModelProviderFactory providerFactory64;

    public final ViewModelProviderFactory providerFactory65;

    public final ViewModelProviderFactory providerFactory66;

    public final ViewModelProviderFactory providerFactory67;

    public final ViewModelProviderFactory providerFactory68;

    public final ViewModelProviderFactory providerFactory69;

    public final ViewModelProviderFactory providerFactory70;

    public final ViewModelProviderFactory providerFactory71;

    /**
     * Id 72, the highest. The map builder is sized 66 because the 65 plain providers plus one
     * lambda entry make 66 keys.
     */
    public final ViewModelProviderFactory providerFactory72;

    /**
     * Creates all 73 providers, ids 0 to 72, each given the singleton graph and this factory. Each
     * id appears exactly once. None is asked for a value here, so a provider that later reads this
     * factory's fields finds them all set.
     */
    public ViewModelFactory(SingletonComponentImpl singletonComponentImpl, ViewModelComponentImpl viewModelComponentImpl, SavedStateHandle savedStateHandle) {
        this.component = singletonComponentImpl;
        this.savedStateHandle = savedStateHandle;
        // DoubleCheck.provider wraps the id 1 provider. Its first get() builds the repository, and
        // every later get() on this factory returns that same object.
        this.customerRepositoryProvider = DoubleCheck.provider(new ViewModelProviderFactory(singletonComponentImpl, this, 1));
        // Plain providers get no DoubleCheck, so what each returns on repeated get() calls is
        // decided by ViewModelProviderFactory for its id; this class adds no caching.
        this.providerFactory0 = new ViewModelProviderFactory(singletonComponentImpl, this, 0);
        this.providerFactory2 = new ViewModelProviderFactory(singletonComponentImpl, this, 2);
        // Ids 4 and 5 are wrapped the same way. createCheckoutUseCase reads both, and the last map
        // entry reads the id 4 one, so those callers share one of each per factory.
        this.checkoutRepository3Provider = DoubleCheck.provider(new ViewModelProviderFactory(singletonComponentImpl, this, 4));
        this.checkoutRepositoryProvider = DoubleCheck.provider(new ViewModelProviderFactory(singletonComponentImpl, this, 5));
        // Id 3 is created after ids 4 and 5 even though its field is declared before them. Only
        // constructor order matters at run time, and each final field is set exactly once.
        this.providerFactory3 = new ViewModelProviderFactory(singletonComponentImpl, this, 3);
        this.providerFactory6 = new ViewModelProviderFactory(singletonComponentImpl, this, 6);
        this.providerFactory7 = new ViewModelProviderFactory(singletonComponentImpl, this, 7);
        this.providerFactory8 = new ViewModelProviderFactory(singletonComponentImpl, this, 8);
        this.providerFactory9 = new ViewModelProviderFactory(singletonComponentImpl, this, 9);
        // Scoped ids 12, 11 and 13 are made in that order. The order has no effect on what they
        // return, because DoubleCheck waits until the first get() to build.
        this.storeRepositoryProvider = DoubleCheck.provider(new ViewModelProviderFactory(singletonComponentImpl, this, 12));
        this.searchHistoryRepositoryProvider = DoubleCheck.provider(new ViewModelProviderFactory(singletonComponentImpl, this, 11));
        this.dynamicYieldRepositoryProvider = DoubleCheck.provider(new ViewModelProviderFactory(singletonComponentImpl, this, 13));
        // Id 10 is created only after the three scoped ids 11 to 13.
        this.providerFactory10 = new ViewModelProviderFactory(singletonComponentImpl, this, 10);
        this.providerFactory14 = new ViewModelProviderFactory(singletonComponentImpl, this, 14);
        this.providerFactory15 = new ViewModelProviderFactory(singletonComponentImpl, this, 15);
        // Scoped id 17 is made before the plain id 16 next to it.
        this.cartServiceClientProvider = DoubleCheck.provider(new ViewModelProviderFactory(singletonComponentImpl, this, 17));
        this.providerFactory16 = new ViewModelProviderFactory(singletonComponentImpl, this, 16);
        this.providerFactory18 = new ViewModelProviderFactory(singletonComponentImpl, this, 18);
        this.providerFactory19 = new ViewModelProviderFactory(singletonComponentImpl, this, 19);
        this.productServiceProvider = DoubleCheck.provider(new ViewModelProviderFactory(singletonComponentImpl, this, 21));
        // Id 20 comes after scoped id 21; from id 22 on, creation follows id order.
        this.providerFactory20 = new ViewModelProviderFactory(singletonComponentImpl, this, 20);
        this.providerFactory22 = new ViewModelProviderFactory(singletonComponentImpl, this, 22);
        this.providerFactory23 = new ViewModelProviderFactory(singletonComponentImpl, this, 23);
        this.providerFactory24 = new ViewModelProviderFactory(singletonComponentImpl, this, 24);
        this.providerFactory25 = new ViewModelProviderFactory(singletonComponentImpl, this, 25);
        this.providerFactory26 = new ViewModelProviderFactory(singletonComponentImpl, this, 26);
        this.providerFactory27 = new ViewModelProviderFactory(singletonComponentImpl, this, 27);
        this.providerFactory28 = new ViewModelProviderFactory(singletonComponentImpl, this, 28);
        this.providerFactory29 = new ViewModelProviderFactory(singletonComponentImpl, this, 29);
        this.providerFactory30 = new ViewModelProviderFactory(singletonComponentImpl, this, 30);
        this.providerFactory31 = new ViewModelProviderFactory(singletonComponentImpl, this, 31);
        this.providerFactory32 = new ViewModelProviderFactory(singletonComponentImpl, this, 32);
        this.providerFactory33 = new ViewModelProviderFactory(singletonComponentImpl, this, 33);
        this.providerFactory34 = new ViewModelProviderFactory(singletonComponentImpl, this, 34);
        this.providerFactory35 = new ViewModelProviderFactory(singletonComponentImpl, this, 35);
        this.providerFactory36 = new ViewModelProviderFactory(singletonComponentImpl, this, 36);
        this.providerFactory37 = new ViewModelProviderFactory(singletonComponentImpl, this, 37);
        this.providerFactory38 = new ViewModelProviderFactory(singletonComponentImpl, this, 38);
        this.providerFactory39 = new ViewModelProviderFactory(singletonComponentImpl, this, 39);
        this.providerFactory40 = new ViewModelProviderFactory(singletonComponentImpl, this, 40);
        this.providerFactory41 = new ViewModelProviderFactory(singletonComponentImpl, this, 41);
        this.providerFactory42 = new ViewModelProviderFactory(singletonComponentImpl, this, 42);
        this.providerFactory43 = new ViewModelProviderFactory(singletonComponentImpl, this, 43);
        this.providerFactory44 = new ViewModelProviderFactory(singletonComponentImpl, this, 44);
        this.providerFactory45 = new ViewModelProviderFactory(singletonComponentImpl, this, 45);
        this.providerFactory46 = new ViewModelProviderFactory(singletonComponentImpl, this, 46);
        this.providerFactory47 = new ViewModelProviderFactory(singletonComponentImpl, this, 47);
        this.providerFactory48 = new ViewModelProviderFactory(singletonComponentImpl, this, 48);
        this.providerFactory49 = new ViewModelProviderFactory(singletonComponentImpl, this, 49);
        this.providerFactory50 = new ViewModelProviderFactory(singletonComponentImpl, this, 50);
        this.providerFactory51 = new ViewModelProviderFactory(singletonComponentImpl, this, 51);
        this.providerFactory52 = new ViewModelProviderFactory(singletonComponentImpl, this, 52);
        this.providerFactory53 = new ViewModelProviderFactory(singletonComponentImpl, this, 53);
        this.providerFactory54 = new ViewModelProviderFactory(singletonComponentImpl, this, 54);
        this.providerFactory55 = new ViewModelProviderFactory(singletonComponentImpl, this, 55);
        this.providerFactory56 = new ViewModelProviderFactory(singletonComponentImpl, this, 56);
        this.providerFactory57 = new ViewModelProviderFactory(singletonComponentImpl, this, 57);
        this.providerFactory58 = new ViewModelProviderFactory(singletonComponentImpl, this, 58);
        this.providerFactory59 = new ViewModelProviderFactory(singletonComponentImpl, this, 59);
        this.providerFactory60 = new ViewModelProviderFactory(singletonComponentImpl, this, 60);
        this.providerFactory61 = new ViewModelProviderFactory(singletonComponentImpl, this, 61);
        this.providerFactory62 = new ViewModelProviderFactory(singletonComponentImpl, this, 62);
        this.providerFactory63 = new ViewModelProviderFactory(singletonComponentImpl, this, 63);
        this.providerFactory64 = new ViewModelProviderFactory(singletonComponentImpl, this, 64);
        this.providerFactory65 = new ViewModelProviderFactory(singletonComponentImpl, this, 65);
        this.providerFactory66 = new ViewModelProviderFactory(singletonComponentImpl, this, 66);
        this.providerFactory67 = new ViewModelProviderFactory(singletonComponentImpl, this, 67);
        this.providerFactory68 = new ViewModelProviderFactory(singletonComponentImpl, this, 68);
        this.providerFactory69 = new ViewModelProviderFactory(singletonComponentImpl, this, 69);
        this.providerFactory70 = new ViewModelProviderFactory(singletonComponentImpl, this, 70);
        this.providerFactory71 = new ViewModelProviderFactory(singletonComponentImpl, this, 71);
        this.providerFactory72 = new ViewModelProviderFactory(singletonComponentImpl, this, 72);
    }

    /**
     * Not scoped: each call builds a new ConfigurationRepository over the singleton API, cache,
     * store holder and database. Every repository of this factory is handed one of these.
     */
    public final ConfigurationRepository provideClient() {
        // Read once into a local, so the four get() calls below use the same graph reference.
        SingletonComponentImpl component = this.component;
        // Arguments go in constructor order: API, cache, store holder, database. This method calls
        // get() again on every call, so whether two clients share an instance depends on those
        // singleton providers.
        return new ConfigurationRepository((MainApi) component.apiServiceProvider.get(), (PreferenceCache) component.cacheProvider.get(), (StoreConfigHolder) component.sessionStoreProvider.get(),
                (AppDatabase) component.databaseProvider.get());
    }

    /**
     * Builds a new MuseRepository on each call; its CustomerRepository is the one scoped to this
     * factory.
     */
    public static MuseRepository createUseCase(ViewModelFactory factory) {
        // Static, and takes the factory explicitly. Each call costs two singleton gets, one new
        // ConfigurationRepository and one get on the scoped customer provider.
        SingletonComponentImpl component = factory.component;
        return new MuseRepository((MainApi) component.apiServiceProvider.get(), (PreferenceCache) component.cacheProvider.get(), factory.provideClient(), (CustomerRepository) factory.customerRepositoryProvider.get());
    }

    /**
     * Returns a new CheckoutRepository2 on each call. CheckoutRepository3, CustomerRepository and
     * CheckoutRepository come from scoped providers, so any two built here share those three.
     */
    public static CheckoutRepository2 createCheckoutUseCase(ViewModelFactory factory) {
        // Takes the shopping-bag API from retrofitProvider rather than apiServiceProvider, so this
        // repository uses a different service interface from the one provideClient passes.
        SingletonComponentImpl component = factory.component;
        // Six arguments in constructor order: bag API, cache, a fresh client, then the three
        // scoped repositories, each cast to the type of its own provider.
        return new CheckoutRepository2((ShoppingBagApi) component.retrofitProvider.get(), (PreferenceCache) component.cacheProvider.get(), factory.provideClient(), (CheckoutRepository3) factory.checkoutRepository3Provider.get(),
                (CustomerRepository) factory.customerRepositoryProvider.get(), (CheckoutRepository) factory.checkoutRepositoryProvider.get());
    }

    /**
     * One provider per view model, keyed by the view model's class name; the map resolves the
     * classes only when it is read. The keys are the same 66 as ApplicationComponent's
     * getViewModelKeys.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new map on every call. Each value is a provider, not a view model, so nothing
        // is built until a caller asks for one key's value. Keys are full class names, which
        // matters because two entries share a simple class name and differ only by package.
        return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(66)
                .put("com.garnelia.levelshoes.ui.designers.AToZViewModel", (Provider) providerFactory0)
                .put("com.garnelia.levelshoes.ui.profile.about.AboutUsViewModel", (Provider) providerFactory2)
                .put("com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel", (Provider) providerFactory3)
                .put("com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel", (Provider) providerFactory6)
                .put("com.garnelia.levelshoes.ui.home.myaccount.ChangePasswordAfterLoginViewModel", (Provider) providerFactory7)
                .put("com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordViewModel", (Provider) providerFactory8)
                .put("com.garnelia.levelshoes.ui.checkout.CheckOutInteractionViewModel", (Provider) providerFactory9)
                .put("com.garnelia.levelshoes.ui.search.ClickableViewSearchResultsViewModel", (Provider) providerFactory10)
                .put("com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountViewModel", (Provider) providerFactory14)
                .put("com.garnelia.levelshoes.ui.cydero.CydeRoViewModel", (Provider) providerFactory15)
                .put("com.garnelia.levelshoes.ui.profile.faq.FaqDetailsViewModel", (Provider) providerFactory16)
                .put("com.garnelia.levelshoes.ui.profile.faq.FaqViewModel", (Provider) providerFactory18)
                .put("com.garnelia.levelshoes.ui.home.product.filters.FiltersViewModel", (Provider) providerFactory19)
                .put("com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingViewModel", (Provider) providerFactory20)
                .put("com.garnelia.levelshoes.ui.MainViewModel", (Provider) providerFactory22)
                .put("com.garnelia.levelshoes.ui.home.product.MiniCartViewModel", (Provider) providerFactory23)
                .put("com.garnelia.levelshoes.ui.muse.details.MuseBenefitDetailsViewModel", (Provider) providerFactory24)
                .put("com.garnelia.levelshoes.ui.muse.learnmore.MuseLearnMoreViewModel", (Provider) providerFactory25)
                .put("com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeViewModel", (Provider) providerFactory26)
                .put("com.garnelia.levelshoes.ui.bag.views.muse.MuseViewModel", (Provider) providerFactory27)
                .put("com.garnelia.levelshoes.ui.muse.memberinfo.MuseViewModel", (Provider) providerFactory28)
                .put("com.garnelia.levelshoes.ui.home.myaccount.storecredit.MyAccountCreditViewModel", (Provider) providerFactory29)
                .put("com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel", (Provider) providerFactory30)
                .put("com.garnelia.levelshoes.ui.muse.enroll.MyMuseViewModel", (Provider) providerFactory31)
                .put("com.garnelia.levelshoes.ui.common.needhelp.NeedHelpViewModel", (Provider) providerFactory32)
                .put("com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel", (Provider) providerFactory33)
                .put("com.garnelia.levelshoes.ui.onboarding.OnBoardingViewModel", (Provider) providerFactory34)
                .put("com.garnelia.levelshoes.ui.orders.returns.OrderReturnScheduleViewModel", (Provider) providerFactory35)
                .put("com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel", (Provider) providerFactory36)
                .put("com.garnelia.levelshoes.ui.ordersuccess.OrderSuccessViewModel", (Provider) providerFactory37)
                .put("com.garnelia.levelshoes.ui.orders.OrdersViewModel", (Provider) providerFactory38)
                .put("com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersDesignersViewModel", (Provider) providerFactory39)
                .put("com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersPriceViewModel", (Provider) providerFactory40)
                .put("com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersSelectionViewModel", (Provider) providerFactory41)
                .put("com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsViewModel", (Provider) providerFactory42)
                .put("com.garnelia.levelshoes.ui.home.product.preloved.PreLovedViewModel", (Provider) providerFactory43)
                .put("com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreViewModel", (Provider) providerFactory44)
                .put("com.garnelia.levelshoes.ui.profile.preferences.PreferencesViewModel", (Provider) providerFactory45)
                .put("com.garnelia.levelshoes.ui.profile.policy.PrivacyAndCookiePolicyViewModel", (Provider) providerFactory46)
                .put("com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel", (Provider) providerFactory47)
                .put("com.garnelia.levelshoes.ui.plp.ProductListViewModel", (Provider) providerFactory48)
                .put("com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationViewModel", (Provider) providerFactory49)
                .put("com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationViewModel", (Provider) providerFactory50)
                .put("com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordViewModel", (Provider) providerFactory51)
                .put("com.garnelia.levelshoes.ui.common.needhelp.ReturnAndRefundViewModel", (Provider) providerFactory52)
                .put("com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerViewModel", (Provider) providerFactory53)
                .put("com.garnelia.levelshoes.ui.search.SearchViewModel", (Provider) providerFactory54)
                .put("com.garnelia.levelshoes.ui.profile.services.ServicesViewModel", (Provider) providerFactory55)
                .put("com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel", (Provider) providerFactory56)
                .put("com.garnelia.levelshoes.ui.plp.SharedWishListViewModel", (Provider) providerFactory57)
                .put("com.garnelia.levelshoes.ui.common.needhelp.ShippingPolicyViewModel", (Provider) providerFactory58)
                .put("com.garnelia.levelshoes.ui.home.landing.NorneZaPageViewModel", (Provider) providerFactory59)
                .put("com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel", (Provider) providerFactory60)
                .put("com.garnelia.levelshoes.ui.home.myaccount.registration.SignInViewModel", (Provider) providerFactory61)
                .put("com.garnelia.levelshoes.ui.bag.sizeselector.SizeGuideViewModel", (Provider) providerFactory62)
                .put("com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel", (Provider) providerFactory63)
                .put("com.garnelia.levelshoes.ui.splash.SplashViewModel", (Provider) providerFactory64)
                .put("com.garnelia.levelshoes.ui.bag.views.storecredit.StoreCreditViewModel", (Provider) providerFactory65)
                .put("com.garnelia.levelshoes.ui.story.StoryViewModel", (Provider) providerFactory66)
                .put("com.garnelia.levelshoes.ui.search.SubCategoryViewModel", (Provider) providerFactory67)
                .put("com.garnelia.levelshoes.ui.profile.terms.TermsAndConditionsViewModel", (Provider) providerFactory68)
                .put("com.garnelia.levelshoes.ui.bag.views.voucher.VoucherViewModel", (Provider) providerFactory69)
                .put("com.garnelia.levelshoes.ui.payment.WebPaymentViewModel", (Provider) providerFactory70)
                .put("com.garnelia.levelshoes.ui.wishlist.views.WishListButtonViewModel", (Provider) providerFactory71)
                .put("com.garnelia.levelshoes.ui.wishlist.WishListViewModel", (Provider) providerFactory72)
                // Built outside the indexed providers, on each get(), from this factory's repositories.
                .put("com.garnelia.levelshoes.ui.glopal.CheckOutGlopalViewModel", (Provider) () -> new CheckOutGlopalViewModel(provideClient(), (CustomerRepository) customerRepositoryProvider.get(),
                        (CheckoutRepository3) checkoutRepository3Provider.get(), (DynamicYieldRepository) dynamicYieldRepositoryProvider.get()))
                .build());
    }

    /**
     * No view model here takes assisted arguments.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so callers see no assisted factories and cannot add
        // any.
        return Collections.<Class<?>, Object>emptyMap();
    }
}
