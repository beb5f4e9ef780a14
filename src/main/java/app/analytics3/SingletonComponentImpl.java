package app.analytics3;

import app.cache.PreferenceCache;
import app.cart.LocalizedStringProvider;
import app.di.AppModule;
import app.di.internal.CachedProviders;
import app.di.internal.InstanceProvider;
import app.network3.AtpApiModule;
import app.network3.CheckoutApiModule;
import app.network3.PrimaryApiModule;

/**
 * Owns the four modules and one provider per singleton binding; every provider is a
 * SwitchingProvider wrapped by CachedProviders.cache.
 */
public final class SingletonComponentImpl extends ServiceComponentBase {

	public final AppModule appModule;

	public final CheckoutApiModule networkModule;

	public final PrimaryApiModule storageModule;

	public final AtpApiModule dataModule;

	public final InstanceProvider contextProvider;

	public final InstanceProvider cacheProvider;

	public final InstanceProvider loggingInterceptorProvider;

	public final InstanceProvider okHttpClientProvider;

	public final InstanceProvider apiServiceProvider;

	public final InstanceProvider dataSourceProvider;

	public final InstanceProvider authenticatorProvider;

	public final InstanceProvider sessionStoreProvider;

	public final InstanceProvider databaseProvider;

	public final InstanceProvider headerInterceptorProvider;

	public final InstanceProvider httpClientProvider;

	public final InstanceProvider retrofitProvider;

	public final InstanceProvider authInterceptorProvider;

	public final InstanceProvider secondHttpClientProvider;

	public final InstanceProvider secondApiProvider;

	public final InstanceProvider cacheInterceptorProvider;

	public final InstanceProvider thirdHttpClientProvider;

	public final InstanceProvider thirdApiProvider;

	public final InstanceProvider repositoryProvider;

	public final SingletonComponentImpl self = this;

	public SingletonComponentImpl(AppModule appModule, AtpApiModule dataModule,
			CheckoutApiModule networkModule, PrimaryApiModule storageModule) {

		this.appModule = appModule;
		this.networkModule = networkModule;
		this.storageModule = storageModule;
		this.dataModule = dataModule;
		// Each SwitchingProvider constructor only stores its arguments, so this order resolves
		// nothing; the id alone decides what get() builds. Field names do not always match the
		// result. dataSourceProvider is id 2 (ServerTimeManager), authenticatorProvider is id 6
		// (CounterStateHolder), and retrofitProvider is id 9 (ShoppingBagApi).
		this.contextProvider = CachedProviders.cache(new SwitchingProvider(this, 1));
		this.cacheProvider = CachedProviders.cache(new SwitchingProvider(this, 0));
		this.loggingInterceptorProvider = CachedProviders.cache(new SwitchingProvider(this, 5));
		this.okHttpClientProvider = CachedProviders.cache(new SwitchingProvider(this, 4));
		this.apiServiceProvider = CachedProviders.cache(new SwitchingProvider(this, 3));
		this.dataSourceProvider = CachedProviders.cache(new SwitchingProvider(this, 2));
		this.authenticatorProvider = CachedProviders.cache(new SwitchingProvider(this, 6));
		this.sessionStoreProvider = CachedProviders.cache(new SwitchingProvider(this, 7));
		this.databaseProvider = CachedProviders.cache(new SwitchingProvider(this, 8));
		this.headerInterceptorProvider = CachedProviders.cache(new SwitchingProvider(this, 11));
		this.httpClientProvider = CachedProviders.cache(new SwitchingProvider(this, 10));
		this.retrofitProvider = CachedProviders.cache(new SwitchingProvider(this, 9));
		this.authInterceptorProvider = CachedProviders.cache(new SwitchingProvider(this, 14));
		this.secondHttpClientProvider = CachedProviders.cache(new SwitchingProvider(this, 13));
		this.secondApiProvider = CachedProviders.cache(new SwitchingProvider(this, 12));
		this.cacheInterceptorProvider = CachedProviders.cache(new SwitchingProvider(this, 17));
		this.thirdHttpClientProvider = CachedProviders.cache(new SwitchingProvider(this, 16));
		this.thirdApiProvider = CachedProviders.cache(new SwitchingProvider(this, 15));
		this.repositoryProvider = CachedProviders.cache(new SwitchingProvider(this, 18));
	}

	/**
	 * Builds a new LocalizedStringProvider on every call, each sharing whatever cacheProvider
	 * returns.
	 */
	public final LocalizedStringProvider newFactory() {

		return new LocalizedStringProvider((PreferenceCache) cacheProvider.get());
	}
}
