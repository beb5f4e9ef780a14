/*
 * Supplies the checkout service as one instance per component. It is built by Retrofit with a Gson
 * converter and the LiveData call adapter, and its base URL is read from the SDK singleton when
 * the service is first provided.
 */
package co.aldarix.sdk.di

import co.aldarix.sdk.CheckoutSdk
import co.aldarix.sdk.api.CheckOutService
import co.aldarix.sdk.api.LiveDataCallAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {

    /**
     * The checkout service at the API URL set on the SDK.
     */
    @Singleton
    @Provides
    fun provideTamaraService(): CheckOutService = Retrofit.Builder()
        .baseUrl(CheckoutSdk.getInstance().apiUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .build()
        .create(CheckOutService::class.java)
}
