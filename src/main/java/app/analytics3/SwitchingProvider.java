/*
 * Builds every singleton binding of SingletonComponentImpl from one class. The id fixed at
 * construction picks a case, and each case fetches its dependencies through the component's
 * DoubleCheck-wrapped providers, so a dependency is created on first need and then shared. The ids
 * form chains: id 2 reads id 3, which reads 4, which reads 5, which reads 0, which reads 1. Three
 * separate stacks for the checkout, primary and ATP modules follow one pattern: an interceptor,
 * then a client built on it, then an API built on that client.
 */
package app.analytics3;

import android.app.Application;
import android.content.Context;

import com.garnelia.levelshoes.data.disk.db.AppDatabase;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.cache.PreferenceCache;
import app.cart.ConfigurationRepository;
import app.cart.WishListRepository;
import app.core4.CounterStateHolder;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.network2.MainApi;
import app.network2.OrdersApi;
import app.network2.ReflauntStockApi;
import app.network2.ShoppingBagApi;
import app.network3.ApplicationProvider;
import app.network3.LevelShoesApiModule;
import app.store2.StoreConfigHolder;
import app.time2.ServerTimeManager;

public final class SwitchingProvider implements Provider {

	public final SingletonComponentImpl singletonComponent;

	/**
	 * Set once at construction. Only 0 to 18 are handled; any other value fails in get().
	 */
	public final int providerId;

	public SwitchingProvider(SingletonComponentImpl singletonComponent, int providerId) {

		this.singletonComponent = singletonComponent;
		this.providerId = providerId;
	}

	@Override
	public final Object get() {
		SingletonComponentImpl component = singletonComponent;
		int id = providerId;
		// The case depends only on providerId, never on call order, so one class serves all 19
		// bindings.
		switch (id) {
			case 0: {
				// Reads the context through contextProvider (id 1), not appModule directly. The
				// cache therefore gets the context returned by LevelShoesApiModule.provideContext.
				Context context = (Context) component.contextProvider.get();
				PreferenceCache cache = LevelShoesApiModule.INSTANCE.providePreferenceCache(context);
				Preconditions.checkNotNullFromProvides(cache);
				return cache;
			}
			case 1: {
				// The app module's context is checked, then passed through LevelShoesApiModule.
				// Both results must be non-null or NullPointerException is thrown.
				Context context = component.appModule.provideContext();
				Preconditions.checkNotNullFromProvides(context);
				Context appContext = LevelShoesApiModule.INSTANCE.provideContext(context);
				Preconditions.checkNotNullFromProvides(appContext);
				return appContext;
			}
			case 2: {
				MainApi api = (MainApi) component.apiServiceProvider.get();
				ServerTimeManager timeManager = LevelShoesApiModule.INSTANCE.provideServerTimeManager(api);
				Preconditions.checkNotNullFromProvides(timeManager);
				return timeManager;
			}
			case 3: {
				OkHttpClient client = (OkHttpClient) component.okHttpClientProvider.get();
				MainApi api = LevelShoesApiModule.INSTANCE.provideMainApi(client);
				Preconditions.checkNotNullFromProvides(api);
				return api;
			}
			case 4: {
				// The Application comes straight from the app module on this call. Only the
				// interceptor goes through a cached provider (id 5).
				Application application = ApplicationProvider.provideApplication(component.appModule);
				Interceptor interceptor = (Interceptor) component.loggingInterceptorProvider.get();
				OkHttpClient client = LevelShoesApiModule.INSTANCE.provideOkHttpClient(application, interceptor);
				Preconditions.checkNotNullFromProvides(client);
				return client;
			}
			case 5: {
				PreferenceCache cache = (PreferenceCache) component.cacheProvider.get();
				Interceptor interceptor = LevelShoesApiModule.INSTANCE.provideInterceptor(cache);
				Preconditions.checkNotNullFromProvides(interceptor);
				return interceptor;
			}
			case 6: {
				CounterStateHolder holder = LevelShoesApiModule.INSTANCE.provideCounterStateHolder();
				Preconditions.checkNotNullFromProvides(holder);
				return holder;
			}
			case 7:
				// Constructed directly. A constructor cannot yield null, so no check is needed.
				return new StoreConfigHolder();
			case 8: {
				// Unlike case 0, this takes the context straight from appModule, skipping
				// contextProvider and LevelShoesApiModule.provideContext.
				Context context = component.appModule.provideContext();
				Preconditions.checkNotNullFromProvides(context);
				AppDatabase database = LevelShoesApiModule.INSTANCE.provideAppDatabase(context);
				Preconditions.checkNotNullFromProvides(database);
				return database;
			}
			case 9: {
				// Checkout stack: id 9 uses the client of id 10, which uses the interceptor of id
				// 11, which reads the shared context of id 1.
				ShoppingBagApi api = component.networkModule.provideCheckoutApi(
					(OkHttpClient) component.httpClientProvider.get());
				Preconditions.checkNotNullFromProvides(api);
				return api;
			}
			case 10: {
				OkHttpClient client = component.networkModule.provideOkHttpClient(
					ApplicationProvider.provideApplication(component.appModule),
					(Interceptor) component.headerInterceptorProvider.get());
				Preconditions.checkNotNullFromProvides(client);
				return client;
			}
			case 11: {
				Interceptor interceptor = component.networkModule.provideInterceptor(
					(Context) component.contextProvider.get());
				Preconditions.checkNotNullFromProvides(interceptor);
				return interceptor;
			}
			case 12: {
				// The primary stack repeats that shape with storageModule: 12 needs 13, which
				// needs 14.
				OrdersApi api = component.storageModule.provideApi(
					(OkHttpClient) component.secondHttpClientProvider.get());
				Preconditions.checkNotNullFromProvides(api);
				return api;
			}
			case 13: {
				OkHttpClient client = component.storageModule.provideOkHttpClient(
					ApplicationProvider.provideApplication(component.appModule),
					(Interceptor) component.authInterceptorProvider.get());
				Preconditions.checkNotNullFromProvides(client);
				return client;
			}
			case 14: {
				Interceptor interceptor = component.storageModule.provideInterceptor(
					(Context) component.contextProvider.get());
				Preconditions.checkNotNullFromProvides(interceptor);
				return interceptor;
			}
			case 15: {
				// ATP stack: 15 needs 16, which needs 17. Unlike 11 and 14, its interceptor takes
				// no context.
				ReflauntStockApi api = component.dataModule.provideAtpApi(
					(OkHttpClient) component.thirdHttpClientProvider.get());
				Preconditions.checkNotNullFromProvides(api);
				return api;
			}
			case 16: {
				OkHttpClient client = component.dataModule.provideOkHttpClient(
					ApplicationProvider.provideApplication(component.appModule),
					(Interceptor) component.cacheInterceptorProvider.get());
				Preconditions.checkNotNullFromProvides(client);
				return client;
			}
			case 17: {
				Interceptor interceptor = component.dataModule.provideInterceptor();
				Preconditions.checkNotNullFromProvides(interceptor);
				return interceptor;
			}
			case 18:
				// The inner ConfigurationRepository is built fresh here and is not held by any
				// provider. The two apiServiceProvider.get() calls return the same cached MainApi,
				// and the two cacheProvider.get() calls return the same PreferenceCache.
				return new WishListRepository((MainApi) component.apiServiceProvider.get(),
					(PreferenceCache) component.cacheProvider.get(),
					new ConfigurationRepository((MainApi) component.apiServiceProvider.get(),
						(PreferenceCache) component.cacheProvider.get(),
						(StoreConfigHolder) component.sessionStoreProvider.get(),
						(AppDatabase) component.databaseProvider.get()));
			default:
				// Reached only by an id outside 0 to 18. The id becomes the AssertionError's
				// message.
				throw new AssertionError(id);
		}
	}
}
