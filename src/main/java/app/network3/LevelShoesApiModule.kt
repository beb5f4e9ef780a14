package app.network3

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.cache.PreferenceCache
import app.core4.CounterStateHolder
import app.network2.MainApi
import app.time2.ServerTimeManager
import com.garnelia.levelshoes.data.disk.db.AppDatabase
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The storefront API client: one OkHttp client and the Retrofit service for catalogue, customer
 * and content calls. Every call passes its full URL, built from the configuration's server URLs,
 * so the base URL only completes Retrofit's set-up.
 */
object LevelShoesApiModule {

    const val BASE_URL = "https://api.storefront.example/"

    fun providePreferenceCache(context: Context): PreferenceCache = PreferenceCache(context)

    fun provideContext(context: Context): Context = context

    fun provideServerTimeManager(api: MainApi): ServerTimeManager = ServerTimeManager(api)

    fun provideMainApi(client: OkHttpClient): MainApi = retrofit(client).create(MainApi::class.java)

    fun provideOkHttpClient(application: Application, interceptor: Interceptor): OkHttpClient =
        httpClient(interceptor)

    /**
     * Signed-in users' requests carry their token as a bearer Authorization header unless the call
     * sets one itself.
     */
    fun provideInterceptor(cache: PreferenceCache): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val token = cache.getAuthToken()
        if (request.header("Authorization") == null && token.isNotEmpty()) {
            chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
        } else {
            chain.proceed(request)
        }
    }

    fun provideCounterStateHolder(): CounterStateHolder = CounterStateHolder()

    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "level_shoes_database").build()

    /**
     * A log of each request line and response status, for the services whose interceptor needs
     * nothing from the app.
     */
    fun loggingInterceptor(): Interceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * The client every storefront service shares: 60-second timeouts and the given interceptor.
     */
    fun httpClient(interceptor: Interceptor): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .build()

    /**
     * String bodies are read and written as plain text, all others with Gson.
     */
    fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
