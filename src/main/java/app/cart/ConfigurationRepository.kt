package app.cart

import app.analytics4.AppConstants
import app.analytics4.AppUtils
import app.cache.PreferenceCache
import app.network2.ApiResource
import app.network2.MainApi
import app.network2.ServerUrlBuilder
import app.selection.CountryUiState
import app.store2.StoreConfigHolder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.disk.db.AppDatabase
import com.garnelia.levelshoes.data.models.AtoZResponse
import com.garnelia.levelshoes.data.models.AttributeDesignersResponse
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.Country
import com.garnelia.levelshoes.data.models.LandingResponse
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.ResolveLinkResponse
import com.garnelia.levelshoes.data.models.config.ConfigurationFileResponse
import com.garnelia.levelshoes.data.models.config.ServerUrls
import com.garnelia.levelshoes.data.models.config.Store
import java.io.IOException
import retrofit2.Response
import javax.inject.Inject

class ConfigurationRepository @Inject constructor(val api: MainApi, val appCache: PreferenceCache, val memoryDataSource: StoreConfigHolder, val appDatabase: AppDatabase) {
    // The app cache under the name the activity callbacks read it by
    val preferences: PreferenceCache get() = appCache
    val userStore: PreferenceCache get() = appCache
    /** The cached content, which a language or country change clears. */
    val cache: PreferenceCache get() = appCache
    /** What the app keeps in memory for the session. */
    val session: app.store2.StoreConfigHolder get() = memoryDataSource

    /** Whether the selected store offers the selected language. */
    fun isLanguageSupported(): Boolean = getStore().localizedInfo.any { it.languageCode == getLanguage() }

    /** Saves the id of the customer's cart (its quote); empty when there is none. */
    fun setCartId(cartId: String) {
        appCache.cachePrefs.edit().putString("key_quote_id", cartId).apply()
    }

    /** The platform name the analytics report, as for the user properties. */
    fun platformName(): String = "Android"


    fun updateSelectedStore() {
        val configuration = getConfiguration()
        val country = appCache.getCountry()
        // Throws if no country has been saved, or if the cached configuration has no store whose
        // code matches the saved country.
        memoryDataSource.store = configuration.config.stores.first { it.storeCode == country!!.storeCode }
    }

    fun setLanguage(language: String) {
        appCache.cachePrefs.edit().putString("key_selected_language", language).apply()
        // Re-reads the cached configuration so the in-memory store is rebuilt after the language
        // changes.
        updateSelectedStore()
    }

    /** The configuration file as cached, or bundled when nothing is cached yet. */
    fun getConfigModel(): ConfigurationFileResponse? = getConfiguration()

    fun getConfiguration(): ConfigurationFileResponse {
        // An unset or empty preference falls back to the bundled asset, so a configuration is
        // available before the first successful download.
        var configuration = appCache.cachePrefs.getString("KEY_CONFIGURATION_FILE", "")
        if (configuration.isNullOrEmpty()) {
            configuration = AppUtils.readAssetText("configuration_file.json")
        }
        return Gson().fromJson(configuration, ConfigurationFileResponse::class.java)
    }

    fun cacheAttributeOptions() {
        val color = "306"
        val manufacturer = "93"
        val size = "83"
        val material = "308"
        val category = "285"
        val countryOfManufacture = "114"
        val filters = mutableListOf<AttributeDesignersResponse.Option>()
        // Blocks the calling thread. The attribute table is replaced only when the response
        // carries hits; otherwise the existing rows are kept.
        api.postAttributeDesigners(getServerUrls().elasticSearchUrl + "attribute/_search", JsonParser.parseString("""{"_source":"options","query":{"bool":{"must":[{"match":{"attribute_code":"color,size,manufacturer,lvl_category,material,country_of_manufacture"}}]}}}""").asJsonObject).execute().body()?.hits?.hits?.let { responses ->
            filters.addAll(responses.firstOrNull { it.id == color }?.source?.options ?: arrayListOf())
            filters.addAll(responses.firstOrNull { it.id == size }?.source?.options ?: arrayListOf())
            filters.addAll(responses.firstOrNull { it.id == manufacturer }?.source?.options ?: arrayListOf())
            filters.addAll(responses.firstOrNull { it.id == material }?.source?.options ?: arrayListOf())
            filters.addAll(responses.firstOrNull { it.id == category }?.source?.options ?: arrayListOf())
            filters.addAll(responses.firstOrNull { it.id == countryOfManufacture }?.source?.options ?: arrayListOf())

            appDatabase.getDao().run {
                deleteAllAttributes()
                insert(filters)
            }
        }
    }

    fun isGccRegion(): Boolean = getStore().region == "gcc"

    suspend fun loadConfiguration(): ConfigurationFileResponse {
        // needsOnboarding stays true until onboarding has been completed
        try {
            // needsOnboarding is sent as true until key_onboarding_completed has been set to true.
            val configUrl = "https://api.storefront.example/catalog/config/client/v1?needsOnboarding=${!appCache.cachePrefs.getBoolean("key_onboarding_completed", false)}"
            // The storefront.url system property, when set, replaces the origin of this URL.
            val response = api.getConfigurationFile(
                AppUtils.authHeadersWithBasic(),
                ServerUrlBuilder.withStorefrontOrigin(configUrl)
            )
            if (response.isSuccessful) {
                // Round-trips the body through Gson to turn it into a ConfigurationFileResponse. A
                // null body throws here, and the catch below then returns the cached
                // configuration.
                val configuration = Gson().fromJson(Gson().toJson(response.body()!!), ConfigurationFileResponse::class.java)!!
                saveConfiguration(configuration)
                return configuration
            }
        } catch (e: Exception) {
            // fall back to the cached configuration
        }
        return getConfiguration()
    }

    fun fetchDesigners(): ApiResource<Response<AtoZResponse>> {
        try {
            val response = api.getAtoZ(CheckoutRepository.defaultHeaders(), getServerUrls().catalogUrl + "designers/v1").execute()
            if (response.body() != null && response.isSuccessful) {
                return ApiResource.success(response.code(), response)
            }
        } catch (e: Exception) {
            // any failure is reported as a bad request
        }
        return ApiResource.badRequest()
    }

    /**
     * The language chosen for the app, e.g. "en" or "ar"; empty until one has been chosen.
     */
    fun getLanguage(): String = appCache.getSelectedLanguage()

    fun getCurrency(): String {
        val store = getStore()
        val language = appCache.getSelectedLanguage()
        // Falls back to the "en" entry when the selected language has none. Throws if the store
        // has no "en" entry either.
        return (store.localizedInfo.firstOrNull { it.languageCode == language }
            ?: store.localizedInfo.first { it.languageCode == "en" }).currency
    }

    fun getStoreCode(): String {
        return getStore().storeCode
    }

    fun getPriceFormat(): String {
        return getStore().priceFormat
    }

    fun getPriceFraction(): Int {
        return getStore().priceFraction
    }

    fun getStoreId(): Int {
        val store = getStore()
        val language = appCache.getSelectedLanguage()
        return (store.localizedInfo.firstOrNull { it.languageCode == language }
            ?: store.localizedInfo.first { it.languageCode == "en" }).storeID
    }

    fun getWebsiteId(): Int {
        return getStore().websiteID
    }

    fun getCountryCode(): List<String> {
        val countryType = object : TypeToken<List<Country>>() {}.type
        val countries: List<Country> = Gson().fromJson(AppUtils.readAssetText("countries.json"), countryType)
        val language = appCache.getSelectedLanguage()
        // Any language other than "en" gets the Arabic name. Each entry is the country code, a
        // space, then the name.
        return countries.map { "${it.code} ${if (language == "en") it.name_en else it.name_ar}" }
    }

    fun isUsStore(): Boolean = getStoreCode() == "us"

    fun setComeFromText(comefrom: String) {
        appCache.cachePrefs.edit().putString("key_come_from_text", comefrom).apply()
    }

    fun setGender(gender: String) {
        appCache.cachePrefs.edit().putString("key_gender", gender).apply()
    }

    fun saveConfiguration(configuration: ConfigurationFileResponse) {
        // store the configuration only if it is newer than the cached one
        val oldVersion = appCache.cachePrefs.getLong("KEY_CONFIGURATION_FILE_VERSION", 0)
        val newVersion = configuration.config.version
        // Strictly greater, so a configuration with the same version is never rewritten. Any
        // version above 0 is stored on first save.
        if (newVersion > oldVersion) {
            appCache.cachePrefs.edit().putLong("KEY_CONFIGURATION_FILE_VERSION", newVersion).apply()
            appCache.cachePrefs.edit().putString("KEY_CONFIGURATION_FILE", Gson().toJson(configuration)).apply()
        }
    }

    fun saveCountry(country: CountryUiState) {
        appCache.cachePrefs.edit().putString("key_country", Gson().toJson(Country(name = country.name, storeCode = country.storeCode, flag = country.flag))).apply()
        // The in-memory store is chosen by the country's store code, so it is refreshed after
        // every country change.
        updateSelectedStore()
    }

    fun setCachedLandingVersion(key: String, cachedVersion: String) {
        appCache.cachePrefs.edit().putString("key_cached_landing_versions_$key", cachedVersion).apply()
    }

    /**
     * Returns an empty string when no version has been cached for this key.
     */
    fun getCachedLandingVersions(key: String): String? = appCache.cachePrefs.getString("key_cached_landing_versions_$key", "")

    fun resolveLink(id: String, resolveLinkType: String): ApiResource<Response<ResolveLinkResponse>> {
        return try {
            val response = api.resolveLink(CheckoutRepository.defaultHeaders(), getServerUrls().catalogUrl + "resolve/link/v1?$resolveLinkType=$id").execute()
            // Only IOException becomes a bad request here; any other exception propagates to the
            // caller.
            if (response.isSuccessful) ApiResource.success(response.code(), response) else ApiResource.badRequest()
        } catch (e: IOException) {
            ApiResource.badRequest()
        }
    }

    fun searchCmsBlocks(query: JsonObject): ApiResource<Response<BaseModel<LandingResponse>>> {
        return try {
            val response = api.postLanding(getServerUrls().elasticSearchCMSBlockSearchUrl, query).execute()
            if (response.isSuccessful) ApiResource.success(response.code(), response) else ApiResource.badRequest()
        } catch (e: IOException) {
            ApiResource.badRequest()
        }
    }

    fun getServerUrls(): ServerUrls {
        val store = getStore()
        val language = appCache.getSelectedLanguage()
        return (store.localizedInfo.firstOrNull { it.languageCode == language }
            ?: store.localizedInfo.first { it.languageCode == "en" }).serverUrls
    }

    fun getStore(): Store {
        // Resolves the store lazily from the cached configuration and the saved country on first
        // use. This throws under the same conditions as updateSelectedStore.
        if (memoryDataSource.store == null) updateSelectedStore()
        return memoryDataSource.store!!
    }


    /**
     * For example, store code "us" with language "en" gives "us_en".
     */
    fun getStoreLocale() = "${getStoreCode()}_${appCache.getSelectedLanguage()}"

    fun setSelectedRegionId(selectedRegionId: String) {
        // The selected region id is kept in searchQuery on the shared holder.
        memoryDataSource.searchQuery = selectedRegionId
    }

    fun searchProducts(landingPageID: String, productIds: List<String>): ApiResource<ArrayList<BaseModel.Hit<Product>>> {

        val apiQuery = JsonObject()
        // The page size equals the number of requested ids, so every requested product can come
        // back in one page.
        apiQuery.addProperty("size", productIds.size)
        apiQuery.addProperty("from", 0)
        val functionScoreWrapper = JsonObject()
        val functionScore = JsonObject()
        val boolQuery = JsonObject()
        val scriptScore = JsonObject()
        val boolContent = JsonObject()
        val must = JsonArray()

        var gender = 1610 //women and men
        // The match ignores case.
        if (landingPageID.contains("mobileapp_landing_men", true)) {
            gender = 39
        } else if (landingPageID.contains("mobileapp_landing_women", true)) {
            gender = 61
        }

        //gender
        // the gender property is matched against the configurable children
        val genderTerms = JsonObject()
        val genderFilter = JsonObject()
        genderFilter.addProperty("configurable_children.gender", gender)
        genderTerms.add("match", genderFilter)
        must.add(genderTerms)

        val typeMatch = JsonObject()
        val typeFilter = JsonObject()
        typeFilter.addProperty("type_id", "configurable")
        typeMatch.add("match", typeFilter)
        must.add(typeMatch)

        val statusMatch = JsonObject()
        val statusFilter = JsonObject()
        statusFilter.addProperty("configurable_children.status", 1)
        statusMatch.add("match", statusFilter)
        must.add(statusMatch)

        val skus = JsonArray()
        for (id in productIds) {
            skus.add(id)
        }
        val skuFilter = JsonObject()
        skuFilter.add("sku", skus)
        val skuTerms = JsonObject()
        skuTerms.add("terms", skuFilter)
        must.add(skuTerms)
        boolContent.add("must", must)
        boolQuery.add("bool", boolContent)

        //sort order
        val script = JsonObject()
        val sortOrder = JsonArray()
        for (id in productIds) {
            sortOrder.add(id)
        }
        val params = JsonObject()
        params.add("sortOrder", sortOrder)
        script.add("params", params)
        // Scores each hit by the position of its id in the sortOrder parameter, which holds the
        // requested ids in the caller's order.
        script.addProperty("inline", "params.sortOrder.indexOf((int)doc['id'].value)")
        scriptScore.add("script", script)

        val sourceFields = JsonArray()
        for (field in AppConstants.fieldNames) {
            sourceFields.add(field)
        }
        functionScore.add("query", boolQuery)
        functionScore.add("script_score", scriptScore)
        functionScoreWrapper.add("function_score", functionScore)
        apiQuery.add("query", functionScoreWrapper)
        apiQuery.add("_source", sourceFields)

        val result = api.postProduct(getServerUrls().elasticSearchUrl + "product/_search", apiQuery).execute()
        // A successful response with no hits is reported as a bad request, the same as a failed
        // call.
        return if (result.isSuccessful && !result.body()?.hits?.hits.isNullOrEmpty()) {
            ApiResource.success(result.code(), result.body()?.hits?.hits)
        } else {
            ApiResource.badRequest()
        }
    }

    fun getCurrencyCode() = getStore().currencyCodeInEnglish

    /** The user's saved choices: language, country and gender. */
    val userPreferences: PreferenceCache
        get() = appCache

    fun getAppConfig(): ConfigurationFileResponse = getConfiguration()

    fun getStoreConfig(): Store = getStore()

    fun getPriceDecimals(): Int = getPriceFraction()

    /** The store's price decimals and price format, as the landing pages read them. */
    fun getPriceFraction2(): Int = getPriceFraction()

    fun getPriceFormat2(): String = getPriceFormat()

    /** Where the currency goes around a price: the store's price format. */
    fun getCurrencyPosition(): String = getPriceFormat()

    /** The Level Plus services (Muse, pay later, the shipping promise) run in the GCC stores. */
    fun isLevelPlusEnabled(): Boolean = isGccRegion()

    /** The Muse loyalty programme runs in the GCC stores. */
    fun isMuseRegion(): Boolean = isGccRegion()

    /** The CCPA privacy terms apply to the US store. */
    fun isCcpaRegion(): Boolean = isUsStore()

    fun saveGender(gender: String) = setGender(gender)

    /**
     * Whether customers may edit their saved addresses, and whether the address book is listed on
     * the personal details screen; both on unless the remote configuration turned them off.
     */
    fun isAddressEditEnabled(): Boolean = appCache.cachePrefs.getBoolean("key_address_edit_flag", true)

    fun isAddressListEnabled(): Boolean = appCache.cachePrefs.getBoolean("key_address_list_flag", true)

    /** Whether orders ship to the US: the US store is in use. */
    fun isShippingCountryUS(): Boolean = isUsStore()

    /** Where the app language is kept. */
    val languageStore: PreferenceCache
        get() = appCache

    /** The phone codes of the countries, each as "code name". */
    fun getCountryCodes(): ArrayList<String> = ArrayList(getCountryCode())

    /** The store in use, whose phone code the phone fields start with. */
    fun getDefaultCountry(): Store = getStore()

    fun getLoggedInUser(): com.garnelia.levelshoes.data.models.LogInUserResponse? = appCache.getUserInformation()

    fun getSelectedCountry(): Country? = appCache.getCountry()

    /** The preferences that keep the selected country. */
    val countryStore: PreferenceCache
        get() = appCache

    fun userResponse(): com.garnelia.levelshoes.data.models.LogInUserResponse? = getLoggedInUser()

    fun selectedCountry(): Country? = getSelectedCountry()

    fun currentLanguage(): String = getLanguage()

    fun saveLanguage(language: String) = setLanguage(language)
    fun getAttributeLabel(value: Long): String? = appDatabase.getDao().getAttributeLabel(value)

    /** Decimal places of the store's prices. */
    fun getDecimalDigits(): Int = getPriceFraction()

    /** Locale tag the store's amounts are written in: the app language in the store's country, e.g. "en_AE". */
    fun getPriceLocale(): String = "${appCache.getSelectedLanguage()}_${getStoreCode().uppercase()}"

    /**
     * Whether the order summary leaves out its tax row: outside the Gulf stores the taxes and
     * duties are not part of the order total.
     */
    fun isTaxHidden(): Boolean = !isGccRegion()

    /** The app's string resource [resId], e.g. the id of the default shop-in-shop page. */
    fun getString(resId: Int): String = app.analytics3.AppHolder.getInstance().getString(resId)

    /**
     * Where the content parts (CMS blocks) are searched, relative to the search base url of the
     * store and language.
     */
    fun getContentPartsRelativePath(): String =
        getServerUrls().let { it.elasticSearchCMSBlockSearchUrl.removePrefix(it.elasticSearchBaseUrl) }
}
