/*
 * Roots the singleton graph. It keeps the app module and three network modules, and turns each of
 * 19 bindings into a SwitchingProvider with its own id. Each provider is wrapped by DoubleCheck,
 * so the first get() creates the object and later calls return that same instance.
 * SwitchingProvider reads this component's modules and other provider fields to build each
 * binding, so shared pieces such as the context and the preference cache are made once. The
 * retained-component builder and the LocalizedStringProvider factory hand out new objects per
 * call.
 */
package app.analytics3;

import app.cache.PreferenceCache;
import app.cart.LocalizedStringProvider;
import app.di.AppModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.network3.AtpApiModule;
import app.network3.CheckoutApiModule;
import app.network3.PrimaryApiModule;

public final class SingletonComponentImpl extends ServiceComponentBase {

	public final AppModule appModule;

	public final CheckoutApiModule networkModule;

	public final PrimaryApiModule storageModule;

	public final AtpApiModule dataModule;

	public final Provider contextProvider;

	public final Provider cacheProvider;

	public final Provider loggingInterceptorProvider;

	public final Provider okHttpClientProvider;

	public final Provider apiServiceProvider;

	public final Provider dataSourceProvider;

	public final Provider authenticatorProvider;

	public final Provider sessionStoreProvider;

	public final Provider databaseProvider;

	public final Provider headerInterceptorProvider;

	public final Provider httpClientProvider;

	public final Provider retrofitProvider;

	public final Provider authInterceptorProvider;

	public final Provider secondHttpClientProvider;

	public final Provider secondApiProvider;

	public final Provider cacheInterceptorProvider;

	public final Provider thirdHttpClientProvider;

	public final Provider thirdApiProvider;

	public final Provider repositoryProvider;

	public final SingletonComponentImpl self = this;

	public SingletonComponentImpl(AppModule appModule, AtpApiModule dataModule,
			CheckoutApiModule networkModule, PrimaryApiModule storageModule) {

		this.appModule = appModule;
		this.networkModule = networkModule;
		this.storageModule = storageModule;
		this.dataModule = dataModule;
		// Construction only wraps providers and creates no objects until a get(). The order of
		// these assignments therefore need not follow dependencies: cacheProvider (id 0) needs
		// contextProvider (id 1) only when first read. Each id must match the SwitchingProvider
		// case that builds this field's type. For example, id 4 must stay on okHttpClientProvider,
		// because case 3 casts its result to OkHttpClient.
		this.contextProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
		this.cacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
		this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
		this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
		this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
		this.dataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
		this.authenticatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
		this.sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
		this.databaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
		this.headerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
		this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
		this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
		this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
		this.secondHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
		this.secondApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
		this.cacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
		this.thirdHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
		this.thirdApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
		this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
	}

	/**
	 * Each activity's retained component is built here when its component manager first asks.
	 */
	@Override
	public final RetainedComponentBuilder retainedComponentBuilder() {
		// Returns a new builder per call, each holding this component.
		return new RetainedComponentBuilder(this);
	}

	/**
	 * Unscoped: each call makes a new LocalizedStringProvider. The PreferenceCache it receives is
	 * the single cached instance from cacheProvider (id 0).
	 */
	public final LocalizedStringProvider newFactory() {

		return new LocalizedStringProvider((PreferenceCache) cacheProvider.get());
	}
}
