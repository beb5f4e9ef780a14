/*
 * Builds the orders service client in three steps, each delegating to LevelShoesApiModule: a
 * BASIC-level request log, a client with 60-second timeouts around it, then the Retrofit service
 * over that client.
 */
package app.network3

import android.app.Application
import android.content.Context
import app.network2.OrdersApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The orders service client: order history, order details and returns.
 */
class PrimaryApiModule {

    fun provideApi(client: OkHttpClient): OrdersApi =
        LevelShoesApiModule.retrofit(client).create(OrdersApi::class.java)

    fun provideOkHttpClient(application: Application, interceptor: Interceptor): OkHttpClient =
        LevelShoesApiModule.httpClient(interceptor)

    fun provideInterceptor(context: Context): Interceptor = LevelShoesApiModule.loggingInterceptor()
}
