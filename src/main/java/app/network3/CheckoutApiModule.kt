/*
 * Builds the checkout service client in three steps. provideInterceptor gives a BASIC request log,
 * provideOkHttpClient wraps it in a client with 60-second connect, read and write timeouts, and
 * provideCheckoutApi builds the Retrofit service on that client.
 */
package app.network3

import android.app.Application
import android.content.Context
import app.network2.ShoppingBagApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The checkout service client: cart, order review and payment calls.
 */
class CheckoutApiModule {

    fun provideCheckoutApi(client: OkHttpClient): ShoppingBagApi =
        LevelShoesApiModule.retrofit(client).create(ShoppingBagApi::class.java)

    fun provideOkHttpClient(application: Application, interceptor: Interceptor): OkHttpClient =
        LevelShoesApiModule.httpClient(interceptor)

    fun provideInterceptor(context: Context): Interceptor = LevelShoesApiModule.loggingInterceptor()
}
