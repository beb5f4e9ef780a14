/*
 * Builds the stock service client from LevelShoesApiModule's shared pieces: a BASIC-level request
 * log feeds a client with 60-second timeouts, and that client backs the Retrofit service.
 */
package app.network3

import android.app.Application
import app.network2.ReflauntStockApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The pre-loved stock (available-to-promise) service client.
 */
class AtpApiModule {

    fun provideAtpApi(client: OkHttpClient): ReflauntStockApi =
        LevelShoesApiModule.retrofit(client).create(ReflauntStockApi::class.java)

    fun provideOkHttpClient(application: Application, interceptor: Interceptor): OkHttpClient =
        LevelShoesApiModule.httpClient(interceptor)

    fun provideInterceptor(): Interceptor = LevelShoesApiModule.loggingInterceptor()
}
