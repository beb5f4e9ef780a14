/*
 * Builds the storefront repositories from the service clients, the preference cache, the
 * configuration repository and the store config holder. Several repositories take others as
 * arguments, so the caller must build them in dependency order: CustomerRepository and
 * CheckoutRepository3 first, then StoreRepository, then the ones that take them. Each call builds
 * a new instance, and the object keeps nothing.
 */
package app.network3

import app.cache.PreferenceCache
import app.cart.CartServiceClient
import app.cart.CheckoutRepository
import app.cart.CheckoutRepository3
import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.cart.DynamicYieldRepository
import app.cart.ProductService
import app.cart.SearchHistoryRepository
import app.cart.StoreRepository
import app.network2.MainApi
import app.network2.OrdersApi
import app.network2.ReflauntStockApi
import app.network2.ShoppingBagApi
import app.store2.StoreConfigHolder

/**
 * Builds the repositories that view models share within their scope.
 */
object RepositoryModule {

    /**
     * Takes no other repository, so it can be built first; its result is the registerRepository
     * that five of the methods below take.
     */
    fun provideRegisterRepository(
        api: MainApi,
        checkOutApi: ShoppingBagApi,
        appCache: PreferenceCache,
        configurationRepository: ConfigurationRepository,
        memoryDataSource: StoreConfigHolder
    ): CustomerRepository = CustomerRepository(api, checkOutApi, appCache, configurationRepository, memoryDataSource)

    /**
     * Passes magentoApi before atpApi, an order different from this method's parameters; its
     * result is the ordersRepository that provideCheckoutFlowRepository takes.
     */
    fun provideOrdersRepository(
        orderApi: OrdersApi,
        atpApi: ReflauntStockApi,
        magentoApi: MainApi,
        checkOutApi: ShoppingBagApi,
        appCache: PreferenceCache,
        configurationRepository: ConfigurationRepository
    ): CheckoutRepository3 = CheckoutRepository3(orderApi, magentoApi, atpApi, checkOutApi, appCache, configurationRepository)

    /**
     * Needs both the orders and the customer repository, so it comes after provideOrdersRepository
     * and provideRegisterRepository.
     */
    fun provideCheckoutFlowRepository(
        checkOutApi: ShoppingBagApi,
        magentoApi: MainApi,
        appCache: PreferenceCache,
        configurationRepository: ConfigurationRepository,
        ordersRepository: CheckoutRepository3,
        registerRepository: CustomerRepository
    ): CheckoutRepository =
        CheckoutRepository(checkOutApi, magentoApi, appCache, configurationRepository, ordersRepository, registerRepository)

    fun provideCheckoutRepository(
        api: MainApi,
        productRepository: StoreRepository,
        registerRepository: CustomerRepository,
        configurationRepository: ConfigurationRepository
    ): SearchHistoryRepository = SearchHistoryRepository(api, productRepository, registerRepository, configurationRepository)

    /**
     * Its result is the productRepository taken by provideCheckoutRepository and
     * provideWishlistRepository, so it is built before them.
     */
    fun provideProductsRepository(
        api: MainApi,
        appCache: PreferenceCache,
        registerRepository: CustomerRepository,
        configurationRepository: ConfigurationRepository
    ): StoreRepository = StoreRepository(api, appCache, registerRepository, configurationRepository)

    fun provideAccountRepository(
        apiService: MainApi,
        appCache: PreferenceCache,
        registerRepository: CustomerRepository,
        configurationRepository: ConfigurationRepository,
        memoryDataSource: StoreConfigHolder
    ): DynamicYieldRepository =
        DynamicYieldRepository(apiService, appCache, registerRepository, configurationRepository, memoryDataSource)

    /**
     * Needs only the main API and the configuration, no other repository.
     */
    fun provideStoreRepository(api: MainApi, configurationRepository: ConfigurationRepository): CartServiceClient =
        CartServiceClient(api, configurationRepository)

    fun provideWishlistRepository(
        api: MainApi,
        appCache: PreferenceCache,
        productRepository: StoreRepository,
        registerRepository: CustomerRepository,
        configurationRepository: ConfigurationRepository
    ): ProductService = ProductService(api, appCache, productRepository, registerRepository, configurationRepository)
}
