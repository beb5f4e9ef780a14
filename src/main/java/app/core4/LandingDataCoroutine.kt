/*
 * Refreshes the women, men and kids landing pages and reports progress through
 * viewModel.landingLiveData: first loading, then any cached map, then either an error or the fresh
 * map. All three CMS searches must succeed. For each feed, the first hit is parsed into Content
 * boxes. Product boxes are filled from per-locale product JSON embedded in the content, or from a
 * product search when that yields nothing, and every product gets a manufacturer label and an
 * image URL. Finished lists go into the caller's landingData map under the feed identifier. Each
 * feed's versionNo is compared with the cached versions to decide whether to post and to store the
 * new versions.
 */
package app.core4

import app.analytics4.QueryBuilder
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.Content
import com.garnelia.levelshoes.data.models.LandingResponse
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.ui.MainViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Response

class LandingDataCoroutine
/**
 * landingData is owned by the caller and written in place; SaveLandingCoroutine serialises the
 * same map after this returns, so keys not reloaded here keep their old lists.
 */
constructor(private val viewModel: MainViewModel,private val landingData :HashMap<String, ArrayList<Content>>){
   suspend  operator fun invoke(){
       // Only read, never reassigned: it is the vpnData key used for UAE Arabic.
       var currentPrefs = "ar"
// any exception in the body is absorbed and posted as an error, and the caller still goes on to
// save landingData
runCatching {
       val appLanding = viewModel.landingLiveData
       val registerRepository = viewModel.registerRepository;
       val configurationRepository = viewModel.configurationRepository
       // Loading is posted before any cached or network value, so observers receive it first.
       appLanding.postValue(ApiResource.loading<HashMap<String, ArrayList<Content>>>())
       val cachedData = configurationRepository.appCache.getLandingData()
       // This is the same LiveData as appLanding; both names post to viewModel.landingLiveData.
       val landingLiveData = viewModel.landingLiveData
       // A non-empty cached map is shown at once; the version check at the end decides whether the
       // network result replaces it.
       if (cachedData != null && cachedData.size > 0) {
           landingLiveData.postValue(ApiResource.success(200, cachedData))
       }


       // The three searches run one after another in this coroutine, not in parallel, so the
       // refresh takes their combined time.
       val responseMen = configurationRepository.searchCmsBlocks(QueryBuilder.buildIdentifierQuery("mobileapp_landing_men"))
       val responseWomen = configurationRepository.searchCmsBlocks(QueryBuilder.buildIdentifierQuery("mobileapp_landing_women"))
       val responseKids = configurationRepository.searchCmsBlocks(QueryBuilder.buildIdentifierQuery("mobileapp_landing_kids"))
       print("responseKids $responseKids")

       // One failed feed discards all three. The error code comes from responseMen.code, or -1
       // when that is null, even when men succeeded and another feed failed.
       if (responseMen.status != ResourceStatus.SUCCESS || responseWomen.status != ResourceStatus.SUCCESS || responseKids.status != ResourceStatus.SUCCESS) {
           landingLiveData.postValue(ApiResource(ResourceStatus.ERROR, null, null, responseMen.code ?: -1, null))
       } else {
           // Holds each feed's versionNo by identifier for the version check after the loop.
           val responseMap = hashMapOf<String, String>()
           // 0..3 is inclusive, which gives four passes in the order women, men, kids, kids.
           for (i in 0..3) {
               when (i) {
                   0 -> {
                       val hits = when (responseWomen.status) {
                           // Unwraps data as a Retrofit Response, its body as BaseModel and then
                           // hits.hits; a null at any step leaves hits null and skips the feed.
                           ResourceStatus.SUCCESS -> ((responseWomen.data as Response<*>?)?.body() as BaseModel<*>?)?.hits?.hits
                           else -> null
                       }

                       if (hits != null && !hits.isEmpty()) {
                       // Only the first hit is read; a source that is not a LandingResponse makes
                       // the cast throw, and the error is posted by onFailure.
                       val result = hits[0]?.source as LandingResponse?
                       val landingContent = result?.content
                       // The version is recorded even when content is null, and a missing
                       // versionNo is stored as an empty string.
                       responseMap["mobileapp_landing_women"] = result?.versionNo ?: ""
                       if (landingContent != null) {
                           // value is the list of parsed boxes; it is filled and sorted in place
                           // and then stored whole.
                           val value = MainViewModel.getParsedLandingData(viewModel, landingContent)
                           for (item in value) {
                               // Box types match ignoring case; the non-short-circuit or evaluates
                               // both comparisons.
                               if (item.boxType.equals("product_view",true) or item.boxType.equals("additionalproduct_view",true)) {
                                   val vpn  =item.productIds?.vpnData?.get("ae_en") as JsonObject?
                                   print(vpn)
                                   val products = item.productIds?.products
                                   // Maps each SKU to an optional image URL. The entry "A1|pic"
                                   // gives A1 → "pic", and a bare "B2" gives B2 → null. split uses
                                   // the literal pipe and only the first two parts are read, and a
                                   // repeated SKU keeps its last value.
                                   val super_products = hashMapOf<String, String?>()
                                   if (products != null && !products.isEmpty()) {
                                       for (product in products) {
                                           if (product.contains("|")) {
                                               val retData = product.split("|")
                                               super_products[retData[0]] = retData[1]
                                           } else {
                                               super_products[product] = null
                                           }

                                       }
                                       val productResponse = arrayListOf<Product>()
                                       // asJsonObject throws when an element is not a JSON object,
                                       // and Gson can throw on malformed data; the catch keeps any
                                       // products added before the failure.
                                       try {

                                           // product data is keyed by store and language; UAE Arabic keeps "ar"
                                           var tempPref = currentPrefs
                                           // Worked keys: store "sa" with authToken "en" gives
                                           // "sa_en", and "ae" with "ar" keeps "ar". A null
                                           // country becomes the text "null", giving for example
                                           // "null_en".
                                           if (registerRepository.appCache.getCountry()?.storeCode != "ae" || viewModel.authToken != "ar") {
                                               tempPref = registerRepository.appCache.getCountry()?.storeCode+"_"+ viewModel.authToken
                                           }
                                           // A missing locale key leaves localData null, so the
                                           // loop adds nothing and the search fallback below runs.
                                           val localData = item.productIds?.vpnData?.get(tempPref)?.asJsonObject

                                           // Keys come out in HashMap order, not in the order of
                                           // products, so products found here are not kept in the
                                           // listed order.
                                           for (list_item in super_products.keys.toList()) {
                                                   val myCustomObject = localData?.get(list_item)?.asJsonObject
                                                   if (myCustomObject != null) {
                                                       // A new Gson is built for each product; SKUs absent
                                                       // from localData are skipped without error.
                                                       val obj = Gson().fromJson(myCustomObject, Product::class.java)
                                                       productResponse.add(obj)
                                                   }
                                           }
                                       } catch (e: Exception) {
                                           e.printStackTrace()
                                       }

                                       print(productResponse)
                                       // The search runs only when local data gave no product at
                                       // all; a partial local match is used as it is.
                                       if (productResponse.size == 0) {


                                           val key = "mobileapp_landing_women"
                                           // All SKUs of the box go into one search keyed by the
                                           // feed identifier.
                                           val countryProducts = configurationRepository.searchProducts(key, super_products.keys.toList())

                                           // hits follow each SKU's position in products, matched
                                           // on the part before any "|"; a SKU not listed gets -1
                                           // and sorts ahead of the rest, and a missing data value
                                           // leaves the list empty
                                           val skus = products.map { it.substringBefore("|") }
                                           // Example: products ["B|x", "A"] gives skus [B, A], so
                                           // a hit for A (index 1) comes after a hit for B (index
                                           // 0).
                                           val productsList = countryProducts.data?.sortedBy { hit -> skus.indexOf(hit.source?.sku) }

                                           productsList?.forEach {
                                               // Hits with a null source are dropped, so fewer
                                               // products than SKUs can come back.
                                               val source = it.source as Product?
                                               if (source != null) {
                                                   productResponse.add(source)
                                               }

                                           }

                                       }
                                       if (productResponse.isNotEmpty()) {
                                           for (product in productResponse) {
                                               // Every product, whether local or searched, gets its
                                               // manufacturer label from a separate
                                               // getAttributeLabel call.
                                               if (product.manufacturer != null) {
                                                   product.manufacturerName = configurationRepository.getAttributeLabel(product.manufacturer!!)
                                               }
                                               // A URL given after the pipe wins. With none, or an
                                               // empty one, product.image is appended straight
                                               // after the catalog media base, so "/a/b.jpg" ends
                                               // the URL in "/product/a/b.jpg".
                                               if (super_products[product.sku].isNullOrEmpty()) {
                                                   product.displayableImage = "https://store.example/media/catalog/product" + product.image
                                               } else {
                                                   product.displayableImage = super_products[product.sku]
                                               }

                                           }
                                           // A copy of productResponse becomes the box's list;
                                           // when nothing was found, the box keeps its earlier
                                           // list.
                                           item.setProductsList(java.util.ArrayList(productResponse))
                                           // Only product_view (in any case) gets the extra
                                           // Product built from "View all collection", added after
                                           // the real products; additionalproduct_view gets none.
                                           if (item.boxType.equals("product_view",true)) {
                                               val product = Product("View all collection")
                                               item.getProductsList()?.add(product)
                                           }
                                       }


                                   }
                               }
                           }
                           // sliderContent holds the first presentor_view box and gets sortOrder
                           // 1; presentorContent holds the first slider_view box and gets 0. Both
                           // matches are case-sensitive, unlike the product box check above.
                           val sliderContent = value.firstOrNull { it.boxType.equals("presentor_view",false) }
                           sliderContent?.sortOrder = 1
                           val presentorContent = value.firstOrNull { it.boxType.equals("slider_view",false) }
                           presentorContent?.sortOrder = 0

                           // Lists with zero or one box are left unsorted.
                           if (value.size > 1) {
                               value.sortWith(ContentSortOrderComparator())
                           }
                           // The women entry is replaced only when content was present; otherwise
                           // the map keeps what the caller gave it.
                           landingData["mobileapp_landing_women"] = value

                       }
                       }
                   }
                   1 -> {
                       // Follows the same steps as the women pass, using the men response and
                       // identifier; a change to one pass has to be made in all three.
                       val hits = when (responseMen.status) {
                           ResourceStatus.SUCCESS -> ((responseMen.data as Response<*>?)?.body() as BaseModel<*>?)?.hits?.hits
                           else -> null
                       }
                       if (hits != null && !hits.isEmpty()) {
                       val result = hits[0]?.source as LandingResponse?
                       val landingContent = result?.content
                       // The men version is recorded under its own key, and is empty when
                       // versionNo is null.
                       responseMap["mobileapp_landing_men"] = result?.versionNo ?: ""
                       if (landingContent != null) {
                           val value = MainViewModel.getParsedLandingData(viewModel, landingContent)
                           for (item in value) {
                               if (item.boxType.equals("product_view",true) or item.boxType.equals("additionalproduct_view",true)) {
                                   val vpn  =item.productIds?.vpnData?.get("ae_en") as JsonObject?
                                   print(vpn)
                                   val products = item.productIds?.products
                                   val super_products = hashMapOf<String, String?>()
                                   if (products != null && !products.isEmpty()) {
                                       for (product in products) {
                                           if (product.contains("|")) {
                                               val retData = product.split("|")
                                               super_products[retData[0]] = retData[1]
                                           } else {
                                               super_products[product] = null
                                           }

                                       }
                                       val productResponse = arrayListOf<Product>()
                                       try {
                                           var tempPref = currentPrefs
                                           if (registerRepository.appCache.getCountry()?.storeCode != "ae" || viewModel.authToken != "ar") {
                                               tempPref = registerRepository.appCache.getCountry()?.storeCode+"_"+ viewModel.authToken
                                           }
                                           val localData = item.productIds?.vpnData?.get(tempPref)?.asJsonObject

                                           for (list_item in super_products.keys.toList()) {
                                                   val myCustomObject = localData?.get(list_item)?.asJsonObject
                                                   if (myCustomObject != null) {
                                                       val obj = Gson().fromJson(myCustomObject, Product::class.java)
                                                       productResponse.add(obj)
                                                   }
                                           }
                                       } catch (e: Exception) {
                                           e.printStackTrace()
                                       }

                                       print(productResponse)
                                       if (productResponse.size == 0) {


                                           val key = "mobileapp_landing_men"
                                           // The fallback search here is keyed by the men
                                           // identifier, so results come from that page's query.
                                           val countryProducts = configurationRepository.searchProducts(key, super_products.keys.toList())

                                           val skus = products.map { it.substringBefore("|") }
                                           val productsList = countryProducts.data?.sortedBy { hit -> skus.indexOf(hit.source?.sku) }

                                           productsList?.forEach {
                                               val source = it.source as Product?
                                               if (source != null) {
                                                   productResponse.add(source)
                                               }

                                           }

                                       }
                                       if (productResponse.isNotEmpty()) {
                                           for (product in productResponse) {
                                               if (product.manufacturer != null) {
                                                   product.manufacturerName = configurationRepository.getAttributeLabel(product.manufacturer!!)
                                               }
                                               if (super_products[product.sku].isNullOrEmpty()) {
                                                   product.displayableImage = "https://store.example/media/catalog/product" + product.image
                                               } else {
                                                   product.displayableImage = super_products[product.sku]
                                               }

                                           }
                                           item.setProductsList(java.util.ArrayList(productResponse))
                                           if (item.boxType.equals("product_view",true)) {
                                               val product = Product("View all collection")
                                               item.getProductsList()?.add(product)
                                           }
                                       }

                                   }
                               }
                           }

                           val sliderContent = value.firstOrNull { it.boxType.equals("presentor_view",false) }
                           sliderContent?.sortOrder = 1
                           val presentorContent = value.firstOrNull { it.boxType.equals("slider_view",false) }
                           presentorContent?.sortOrder = 0

                           if (value.size > 1) {
                               value.sortWith(ContentSortOrderComparator())
                           }
                           // The men entry is replaced only when content was present.
                           landingData["mobileapp_landing_men"] = value

                       }
                       }
                   }
                   // indexes 2 and 3 both load the kids landing
                   else -> {

                       // Because this branch runs for both index 2 and index 3, the kids feed is
                       // parsed, searched and labelled twice, and the second pass's list replaces
                       // the first under the same key.
                       val hits = when (responseKids.status) {
                           ResourceStatus.SUCCESS -> ((responseKids.data as Response<*>?)?.body() as BaseModel<*>?)?.hits?.hits
                           else -> null
                       }

                       if (hits != null && !hits.isEmpty()) {
                       val result = hits[0]?.source as LandingResponse?
                       val landingContent = result?.content
                       responseMap["mobileapp_landing_kids"] = result?.versionNo ?: ""
                       if (landingContent != null) {
                           val value = MainViewModel.getParsedLandingData(viewModel, landingContent)
                           for (item in value) {
                               if (item.boxType.equals("product_view",true) or item.boxType.equals("additionalproduct_view",true)) {
                                   val vpn  =item.productIds?.vpnData?.get("ae_en") as JsonObject?
                                   print(vpn)
                                   val products = item.productIds?.products
                                   val super_products = hashMapOf<String, String?>()
                                   if (products != null && !products.isEmpty()) {
                                       for (product in products) {
                                           if (product.contains("|")) {
                                               val retData = product.split("|")
                                               super_products[retData[0]] = retData[1]
                                           } else {
                                               super_products[product] = null
                                           }

                                       }
                                       val productResponse = arrayListOf<Product>()
                                       try {
                                           var tempPref = currentPrefs
                                           if (registerRepository.appCache.getCountry()?.storeCode != "ae" || viewModel.authToken != "ar") {
                                               tempPref = registerRepository.appCache.getCountry()?.storeCode+"_"+ viewModel.authToken
                                           }
                                           val localData = item.productIds?.vpnData?.get(tempPref)?.asJsonObject

                                           for (list_item in super_products.keys.toList()) {
                                                   val myCustomObject = localData?.get(list_item)?.asJsonObject
                                                   if (myCustomObject != null) {
                                                       val obj = Gson().fromJson(myCustomObject, Product::class.java)
                                                       productResponse.add(obj)
                                                   }
                                           }
                                       } catch (e: Exception) {
                                           e.printStackTrace()
                                       }

                                       print(productResponse)
                                       if (productResponse.size == 0) {


                                           val key = "mobileapp_landing_kids"
                                           // This kids fallback search runs again on the second
                                           // kids pass whenever local data was empty.
                                           val countryProducts = configurationRepository.searchProducts(key, super_products.keys.toList())

                                           val skus = products.map { it.substringBefore("|") }
                                           val productsList = countryProducts.data?.sortedBy { hit -> skus.indexOf(hit.source?.sku) }

                                           productsList?.forEach {
                                               val source = it.source as Product?
                                               if (source != null) {
                                                   productResponse.add(source)
                                               }

                                           }

                                       }
                                       if (productResponse.isNotEmpty()) {
                                           for (product in productResponse) {
                                               if (product.manufacturer != null) {
                                                   product.manufacturerName = configurationRepository.getAttributeLabel(product.manufacturer!!)
                                               }
                                               if (super_products[product.sku].isNullOrEmpty()) {
                                                   product.displayableImage = "https://store.example/media/catalog/product" + product.image
                                               } else {
                                                   product.displayableImage = super_products[product.sku]
                                               }

                                           }

                                           item.setProductsList(java.util.ArrayList(productResponse))
                                           if (item.boxType.equals("product_view",true)) {
                                               val product = Product("View all collection")
                                               item.getProductsList()?.add(product)
                                           }
                                       }

                                   }
                               }
                           }


                           val sliderContent = value.firstOrNull { it.boxType.equals("presentor_view",false) }
                           sliderContent?.sortOrder = 1
                           val presentorContent = value.firstOrNull { it.boxType.equals("slider_view",false) }
                           presentorContent?.sortOrder = 0
                           if (value.size > 1) {
                               value.sortWith(ContentSortOrderComparator())
                           }
                           landingData["mobileapp_landing_kids"] = value

                       }
                       }
                   }


               }
           }
           // fresh landing data is posted only when a version differs from the cached one
           val landingVersionMen = configurationRepository.getCachedLandingVersions("mobileapp_landing_men")
           val landingVersionWomen = configurationRepository.getCachedLandingVersions("mobileapp_landing_women")
           val landingVersionKids = configurationRepository.getCachedLandingVersions("mobileapp_landing_kids")
           // a feed without hits has no responseMap entry and compares as null; when all three
           // match the cached map posted earlier stays, or landingData is posted when no cached
           // map was posted, and landingData has still been updated
           if (responseMap["mobileapp_landing_men"] == landingVersionMen &&
                   responseMap["mobileapp_landing_women"] == landingVersionWomen &&
                   responseMap["mobileapp_landing_kids"] == landingVersionKids) {
               if (cachedData == null || cachedData.size == 0) {
                   landingLiveData.postValue(ApiResource.success(200, landingData))
               }
           } else {
               // versions are saved before posting; a feed without hits saves an empty version
               configurationRepository.setCachedLandingVersion("mobileapp_landing_men", responseMap["mobileapp_landing_men"] ?: "")
               configurationRepository.setCachedLandingVersion("mobileapp_landing_women", responseMap["mobileapp_landing_women"] ?: "")
               configurationRepository.setCachedLandingVersion("mobileapp_landing_kids", responseMap["mobileapp_landing_kids"] ?: "")
               // This post replaces the cached map shown earlier with the refreshed landingData.
               landingLiveData.postValue(ApiResource.success(200, landingData))
           }


       }

   }.onFailure {
       // runCatching catches every Throwable, cancellation included, so this error always carries
       // -1 and nothing propagates to the caller.
       viewModel.landingLiveData.postValue(ApiResource(ResourceStatus.ERROR, null, null, -1, null))
   }

}

}
