package app.analytics4

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import app.analytics3.AppHolder
import app.binding2.RecommendedProductUiState
import app.cart.CheckoutRepository
import app.filter.SelectedFilters
import app.selection.CountryUiState
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.ProductAnalytics
import com.garnelia.levelshoes.data.models.ProductNew
import com.garnelia.levelshoes.data.models.WishListProduct
import com.garnelia.levelshoes.data.models.config.Store
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.levelshoes.R
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException
import java.io.IOException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt

/**
 * Helpers shared by screens, adapters and repositories: units, spans, dialogs, navigation, request
 * headers, prices, phone numbers and analytics products.
 */
object AppUtils {

    /** Key shared with the storefront server for the encrypted e-mail and signature values. */
    private const val AES_KEY = "LsStorefrontKey1"

    /** Products requested per product-list page. */
    private const val PAGE_SIZE = 20

    private val GENDER_KEYS = linkedMapOf(
        "Women" to "mobileapp_landing_women",
        "Men" to "mobileapp_landing_men",
        "Kids" to "mobileapp_landing_kids"
    )

    /** Dial codes of the stores, longest first, used to split numbers saved without a space. */
    private val DIAL_CODES = listOf("971", "966", "965", "968", "973", "974", "44", "1")

    /** Latest UI event as (key, value), e.g. "register.phone.change" to the typed number. */
    val uiEvents = MutableStateFlow<Pair<String, Any?>?>(null)

    // ---------------------------------------------------------------- units and layout

    fun dpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    fun spToPx(sp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()

    /** Margins in pixels, start and end following the layout direction. */
    fun setMargins(view: View, start: Int, top: Int, end: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(start, top, end, bottom)
        params.marginStart = start
        params.marginEnd = end
        view.layoutParams = params
    }

    /**
     * The view takes widthRatio of the screen width; its height keeps the media's height to width
     * proportion, or wraps its content when the height is unknown.
     */
    fun setLayoutSize(view: View, width: Int, height: Int?, widthRatio: Float) {
        val params = view.layoutParams ?: return
        params.width = (view.resources.displayMetrics.widthPixels * widthRatio).toInt()
        params.height = if (height != null && width > 0) params.width * height / width
        else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    }

    /** Height is width divided by the width/height ratio. */
    fun setLayoutSizeByRatio(view: View, width: Int, ratio: Double) {
        val params = view.layoutParams ?: return
        params.width = width
        params.height = (width / ratio).toInt()
        view.layoutParams = params
    }

    fun parseHexColor(color: String?): Int {
        if (color.isNullOrBlank()) return Color.TRANSPARENT
        val hex = color.trim().let { if (it.startsWith("#")) it else "#$it" }
        return try {
            Color.parseColor(hex)
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        }
    }

    /** Loads the image as the background of a layout. */
    fun loadImageInto(context: Context, url: String, view: ViewGroup) {
        Glide.with(context).load(url).into(ViewBackgroundTarget(view))
    }

    /** Plays the animation at url in a loop. */
    fun loadLottieAnimation(view: LottieAnimationView, url: String) {
        view.setAnimationFromUrl(url)
        view.repeatCount = LottieDrawable.INFINITE
        view.playAnimation()
    }

    // ---------------------------------------------------------------- navigation

    /**
     * True when id is an action of the current destination (or of its graphs) or a destination of
     * the current graph, so that NavController.navigate(id) cannot throw.
     */
    private fun canNavigate(navController: NavController, id: Int): Boolean {
        val current = navController.currentDestination ?: return false
        if (current.getAction(id) != null) return true
        val graph = current as? NavGraph ?: current.parent ?: return false
        return graph.id == id || graph.findNode(id) != null
    }

    @JvmStatic
    fun navigateIfPresent(navController: NavController, id: Int) {
        navigateIfPresentWithArgs(navController, id, null)
    }

    @JvmStatic
    fun navigateIfPresentWithArgs(navController: NavController, id: Int, args: Bundle?) {
        if (canNavigate(navController, id)) navController.navigate(id, args)
    }

    /** Sign-in opened from the shopping bag, on the way to checkout. */
    fun isOnCheckOutSignIn(navController: NavController): Boolean =
        navController.previousBackStackEntry?.destination?.id == R.id.shoppingBagScreen

    /** Opens an action url (a link of the app or a web page), reporting where it was opened from. */
    fun launchDeeplink(url: String?, type: String?, fragment: Fragment, source: String) {
        if (url.isNullOrBlank() || !fragment.isAdded) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtra("type", type)
            .putExtra("source", source)
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    // ---------------------------------------------------------------- request headers

    fun authHeaders(authToken: String?): HashMap<String, String> =
        CheckoutRepository.defaultHeaders().apply {
            if (!authToken.isNullOrBlank()) put("Authorization", "Bearer $authToken")
        }

    /** The start-up configuration request identifies the app by platform and version. */
    fun authHeadersWithBasic(): HashMap<String, String> =
        CheckoutRepository.defaultHeaders().apply {
            val client = "${get("x-level-platform")}:${get("x-level-app-version")}"
            put("Authorization", "Basic " + base64Encode(client))
        }

    fun jsonHeaders(): HashMap<String, String> =
        CheckoutRepository.defaultHeaders().apply {
            put("Content-Type", "application/json")
            put("Accept", "application/json")
        }

    fun base64Encode(text: String?): String =
        Base64.encodeToString(text.orEmpty().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /** AES of the UTF-8 text, Base64 URL-safe without padding so that it fits in a query. */
    @JvmStatic
    fun encryptAes(text: String?): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AES_KEY.toByteArray(Charsets.UTF_8), "AES"))
        val bytes = cipher.doFinal(text.orEmpty().toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    /** Signature header value: both parts, joined by ":", encrypted. */
    fun buildEncryptedToken(first: String?, second: String?): String =
        encryptAes("${first.orEmpty()}:${second.orEmpty()}")

    /** The reqOrigin of read-only customer lookups, e.g. "ae_en" gives "android_ae_en". */
    fun getApiKeyForLocale(locale: String): String = "android_$locale"

    /** The message of a JSON error body, with Magento's %1, %2 replaced by its parameters. */
    @JvmStatic
    fun extractJsonMessage(body: String?): String? {
        if (body.isNullOrBlank()) return null
        return try {
            val json = JsonParser.parseString(body).asJsonObject
            var message = json.get("message")?.takeIf { it.isJsonPrimitive }?.asString ?: return body
            json.get("parameters")?.takeIf { it.isJsonArray }?.asJsonArray?.forEachIndexed { index, value ->
                message = message.replace("%${index + 1}", if (value.isJsonPrimitive) value.asString else value.toString())
            }
            message
        } catch (e: Exception) {
            body
        }
    }

    fun toJsonString(value: Any?): String = Gson().toJson(value)

    fun joinToText(items: List<*>?): String = items.orEmpty().joinToString(",")

    fun readAssetText(fileName: String): String =
        AppHolder.getInstance().assets.open(fileName).bufferedReader().use { it.readText() }

    // ---------------------------------------------------------------- text and spans

    private fun styled(text: CharSequence, start: Int, end: Int, vararg spans: Any): SpannableString =
        SpannableString(text).apply {
            if (start in 0..end) spans.forEach { setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

    fun boldText(text: String): SpannableString = styled(text, 0, text.length, StyleSpan(Typeface.BOLD))

    fun underlineText(text: String): SpannableString = styled(text, 0, text.length, UnderlineSpan())

    /** The "italic" style: Arabic has no italic, so Arabic text is set in bold instead. */
    fun boldTextForLanguage(text: String, language: String?): SpannableString =
        styled(text, 0, text.length, StyleSpan(if (language == "ar") Typeface.BOLD else Typeface.ITALIC))

    fun boldSubstring(text: String, part: String): SpannableString =
        text.indexOf(part).let { styled(text, it, it + part.length, StyleSpan(Typeface.BOLD)) }

    /** Underlines and bolds part, e.g. the "learn more" link after a sentence. */
    fun highlightText(text: String, part: String): SpannableString =
        text.lastIndexOf(part).let { styled(text, it, it + part.length, UnderlineSpan(), StyleSpan(Typeface.BOLD)) }

    fun setUnderlinedText(textView: TextView, text: String?) {
        textView.text = text?.let { underlineText(it) }
    }

    /** Makes label, found in text, a link that runs onClick; the view needs LinkMovementMethod. */
    fun applyClickableSpan(text: String, spannable: SpannableString, label: String, onClick: () -> Unit) {
        val start = text.indexOf(label)
        if (start < 0) return
        spannable.setSpan(CallbackClickableSpan(onClick), start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Field labels of required fields end with " *". */
    fun setHintWithRequiredMark(view: View, label: String?) {
        val text = "${label.orEmpty()} *"
        when (view) {
            is TextInputLayout -> view.hint = text
            is TextView -> view.text = text
        }
    }

    fun setFont(textView: TextView, fontRes: Int) {
        textView.typeface = ResourcesCompat.getFont(textView.context, fontRes)
    }

    /** The emphasis font of the language: Cairo bold for Arabic, Figtree semibold otherwise. */
    fun getFontForLanguage(context: Context, language: String?): Typeface =
        ResourcesCompat.getFont(context, if (language == "ar") R.font.cairo_bold else R.font.figtree_semibold)
            ?: Typeface.DEFAULT_BOLD

    /** The selected tab gets the bold font of the language and the other tabs the regular one. */
    fun updateTabFonts(context: Context, tabLayout: TabLayout, selectedPosition: Int, language: String?) {
        val arabic = language == "ar"
        for (position in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(position) ?: continue
            val title = tab.customView as? TextView
                ?: tab.view.children.filterIsInstance<TextView>().firstOrNull() ?: continue
            val kind = if (position == selectedPosition) (if (arabic) 1 else 0) else (if (arabic) 3 else 2)
            title.post(TypefaceApplier(title, context, kind))
        }
    }

    // ---------------------------------------------------------------- keyboard and network

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(InputMethodManager::class.java) ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        val target = (view as? TextInputLayout)?.editText ?: view
        target.requestFocus()
        target.context.getSystemService(InputMethodManager::class.java)
            ?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        @Suppress("DEPRECATION")
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true ||
            manager.activeNetworkInfo?.isConnected == true
    }

    // ---------------------------------------------------------------- dialogs and errors

    /** The message only; callers add the retry or OK button. */
    fun noInternetDialog(context: Context): MaterialAlertDialogBuilder =
        MaterialAlertDialogBuilder(context).setMessage(R.string.no_internet_connection)

    /** An empty title leaves the dialog without a title bar. */
    fun createMessageDialogBuilder(context: Context, msg: String?, title: String?): AlertDialog.Builder =
        AlertDialog.Builder(context)
            .setTitle(title?.takeIf { it.isNotEmpty() })
            .setMessage(msg)

    /** Shows message with a single OK button, labelled in Arabic when language is "ar". */
    fun showMessageDialog(context: Context, message: String?, language: String? = null) {
        createMessageDialogBuilder(context, message, null)
            .setPositiveButton(if (language == "ar") "حسناً" else context.getString(android.R.string.ok), null)
            .show()
    }

    /** Dialog title and message for a failed request. */
    @JvmStatic
    fun errorTitleAndMessage(context: Context, throwable: Throwable?): Pair<String, String> {
        val error = context.getString(R.string.error)
        val fallback = context.getString(R.string.error_something_went_wrong)
        return when (throwable) {
            is HttpException -> error to (extractJsonMessage(throwable.response()?.errorBody()?.string()) ?: fallback)
            is IOException -> error to context.getString(R.string.no_internet_connection)
            else -> error to (throwable?.message?.takeIf { it.isNotBlank() } ?: fallback)
        }
    }

    fun updateBehaviorSubject(value: Any?, key: String) {
        uiEvents.value = key to value
    }

    // ---------------------------------------------------------------- gender and landing keys

    /** "mobileapp_landing_women" gives "Women"; comma lists map item by item; other text is kept. */
    fun genderFromLandingKey(landingKey: String?): String =
        landingKey.orEmpty().split(",").joinToString(",") { key ->
            GENDER_KEYS.entries.firstOrNull { it.value.equals(key.trim(), true) }?.key ?: key
        }

    /** "Women" gives "mobileapp_landing_women"; landing keys and other text are kept. */
    fun landingKeyFromGender(gender: String): String =
        GENDER_KEYS.entries.firstOrNull { it.key.equals(gender.trim(), true) }?.value ?: gender

    /** Catalogue gender ids: 39 men, 61 women, any other id kids. */
    fun landingKeyForGenderId(genderId: Int): String = when (genderId) {
        39 -> GENDER_KEYS.getValue("Men")
        61 -> GENDER_KEYS.getValue("Women")
        else -> GENDER_KEYS.getValue("Kids")
    }

    // ---------------------------------------------------------------- prices

    private fun formatAmount(amount: Number?, decimals: Int?, locale: Locale = Locale.ENGLISH): String =
        NumberFormat.getNumberInstance(locale).apply {
            minimumFractionDigits = decimals ?: 0
            maximumFractionDigits = decimals ?: 0
        }.format(amount?.toDouble() ?: 0.0)

    /** Currency after the amount when the store's price format says so ("right"), else before. */
    private fun withCurrency(amount: String, currency: String?, priceFormat: String?): String = when {
        currency.isNullOrEmpty() -> amount
        priceFormat?.trim()?.lowercase() in setOf("right", "after", "suffix") -> "$amount $currency"
        else -> "$currency $amount"
    }

    /** Sale price in red, then the regular price struck through and smaller, then the percent. */
    private fun discounted(regular: String?, sale: String?, percent: String? = null): CharSequence {
        if (sale.isNullOrEmpty() || sale == regular) return regular ?: sale.orEmpty()
        if (regular.isNullOrEmpty()) return sale
        return SpannableStringBuilder().apply {
            append(sale, ForegroundColorSpan(Color.RED), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(" ")
            append(regular, StrikethroughSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(0.85f), length - regular.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (!percent.isNullOrEmpty()) append(" (-$percent%)")
        }
    }

    /** Plain amount with grouping, e.g. 1234.5 with 2 decimals gives "1,234.50". */
    fun formatPrice(amount: Number?, decimals: Int?): String = formatAmount(amount, decimals)

    /** Currency and amount in the store's number locale, e.g. "AED 1,234.00". */
    fun formatPrice(amount: Double, decimals: Int?, priceLocale: String?, currency: String?): String {
        val locale = priceLocale?.takeIf { it.isNotBlank() }?.let { Locale.forLanguageTag(it.replace('_', '-')) } ?: Locale.ENGLISH
        return withCurrency(formatAmount(amount, decimals, locale), currency, null)
    }

    /** The final price; when it is below the regular price, shown as a discount with the percent. */
    fun formatPrice(
        context: Context,
        currency: String?,
        decimals: Int?,
        priceFormat: String?,
        regularPrice: Double?,
        finalPrice: Double?,
        percent: Any? = null
    ): CharSequence {
        val regular = regularPrice?.let { withCurrency(formatAmount(it, decimals), currency, priceFormat) }
        val sale = finalPrice?.takeIf { regularPrice == null || it < regularPrice }
            ?.let { withCurrency(formatAmount(it, decimals), currency, priceFormat) }
        val percentText = percent?.toString()?.trim()?.trimEnd('%')?.takeIf { it.isNotEmpty() && it != "0" }
        return discounted(regular, sale, percentText)
    }

    /** Prices that arrive formatted, e.g. "250 AED"; the sale price is shown as a discount. */
    fun formatDiscountedPrice(context: Context, originalPrice: String?, salePrice: String?): CharSequence =
        discounted(originalPrice, salePrice)

    /** Bare amounts, e.g. "250", shown with the currency after them; a price that already reads its currency ("AED 250") is kept. */
    fun formatDiscountedPriceText(context: Context, currency: String?, originalPrice: String?, salePrice: String?): CharSequence {
        val withCurrency = { price: String -> if (currency.isNullOrEmpty() || price.contains(currency)) price else "$price $currency" }
        return discounted(originalPrice?.let(withCurrency), salePrice?.let(withCurrency))
    }

    /** The number in a price text, e.g. "1,250.50 AED" gives 1250.5. */
    fun parsePrice(price: String?): Double? =
        price?.replace(",", "")?.let { Regex("-?\\d+(\\.\\d+)?").find(it)?.value?.toDoubleOrNull() }

    /** Regular (or original) price less the final price. */
    fun discountAmount(price: Double?, regularPrice: Double?, finalPrice: Double): Double? =
        (regularPrice ?: price)?.minus(finalPrice)

    // ---------------------------------------------------------------- forms

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** Mobile number lengths without the leading 0: UAE and Saudi 9 digits, other GCC stores 8. */
    fun isValidPhoneLength(length: Int, countryCode: String?): Boolean =
        when (countryCode?.filter { it.isDigit() }) {
            "971", "966" -> length == 9
            "965", "968", "973", "974" -> length == 8
            else -> length in 7..15
        }

    private fun splitPhone(fullPhone: String): Pair<String, String> {
        val phone = fullPhone.trim()
        val separator = phone.indexOfFirst { it == ' ' || it == '-' }
        if (separator > 0) return phone.substring(0, separator).filter { it.isDigit() } to phone.substring(separator + 1)
        if (phone.startsWith("+")) {
            val digits = phone.filter { it.isDigit() }
            DIAL_CODES.firstOrNull { digits.startsWith(it) }?.let { return it to digits.removePrefix(it) }
        }
        return "" to phone
    }

    /** "+971 501234567" gives "971". */
    fun extractCountryCode(fullPhone: String): String = splitPhone(fullPhone).first

    /** "+971 0501234567" gives "501234567": digits only, without the leading zeros. */
    fun normalizePhoneNumber(fullPhone: String): String =
        splitPhone(fullPhone).second.filter { it.isDigit() }.trimStart('0')

    /** The same as salutationIndex, extractCountryCode and normalizePhoneNumber. */
    fun getSalutationPosition(prefix: String): Int = salutationIndex(prefix)

    fun getCountryCode(fullPhone: String): String = extractCountryCode(fullPhone)

    fun getPhoneNumber(fullPhone: String): String = normalizePhoneNumber(fullPhone)

    /** Position of the prefix in the salutation lists (English or Arabic); 0 when unknown. */
    fun salutationIndex(prefix: String): Int {
        val value = prefix.trim().trimEnd('.')
        return AppConstants.titles.indexOfFirst { it.equals(value, true) }
            .takeIf { it >= 0 } ?: AppConstants.arabicTitles.indexOf(value).coerceAtLeast(0)
    }

    // ---------------------------------------------------------------- analytics products

    /** Analytics without a price take the sale price, else the original price. */
    private fun productWithAnalytics(analytics: ProductAnalytics?, originalPrice: String?, salePrice: String?): Product =
        Product("").apply {
            this.analytics = analytics?.let {
                if (it.price != null) it else it.copy(price = parsePrice(salePrice) ?: parsePrice(originalPrice))
            }
        }

    /** A product carrying only what the analytics events read, from whichever source is given. */
    fun buildProductWithAnalytics(
        product: Product? = null,
        productNew: ProductNew? = null,
        similarProducts: RecommendedProductUiState? = null,
        prod: Product? = null
    ): Product {
        (product ?: prod)?.let { return productWithAnalytics(it.analytics, null, null).apply { sku = it.sku } }
        productNew?.let { return productWithAnalytics(it.analytics, it.originalPrice, it.salePrice) }
        similarProducts?.let { return productWithAnalytics(it.analytics, it.originalPrice, it.salePrice).apply { sku = it.sku } }
        return Product("")
    }

    /** The product when it carries analytics data, else null. */
    fun resolveProduct(product: Product): Product? = product.takeIf { it.analytics != null }

    fun getProductDetail(product: NHPCategoryProducts): Product =
        productWithAnalytics(product.analytics, product.originalPrice, product.salePrice)

    private fun wishListProduct(product: Product) =
        WishListProduct(null, null, null, null, null, null, null, null, null, product)

    fun toWishListProducts(products: List<NHPCategoryProducts>): ArrayList<WishListProduct> =
        products.mapTo(ArrayList()) { wishListProduct(getProductDetail(it)) }

    /** The same for a list that holds other rows too (banners, headers): only the products count. */
    fun toWishListProducts(items: ArrayList<Any>): ArrayList<WishListProduct> =
        toWishListProducts(items.filterIsInstance<NHPCategoryProducts>())

    @JvmName("productsNewToWishListProducts")
    fun List<ProductNew>.toWishListProducts(): ArrayList<WishListProduct> =
        mapTo(ArrayList()) { wishListProduct(buildProductWithAnalytics(productNew = it)) }

    // ---------------------------------------------------------------- store and catalogue

    /** Store choices for onboarding, named in language (English when the store lacks it). */
    @JvmStatic
    fun toStoreOptions(language: String?, stores: List<Store>?): ArrayList<CountryUiState> =
        stores.orEmpty().mapTo(ArrayList()) { store ->
            val info = store.localizedInfo.firstOrNull { it.languageCode == language }
                ?: store.localizedInfo.firstOrNull { it.languageCode == "en" }
            CountryUiState(info?.name ?: store.storeCode, store.flag, store.storeCode)
        }

    /** English country name of an ISO code, e.g. "ae" gives "United Arab Emirates"; names are kept. */
    fun translateCountryName(country: String): String {
        if (country.length != 2) return country
        return Locale("", country.uppercase(Locale.ROOT)).getDisplayCountry(Locale.ENGLISH)
            .takeIf { it.isNotEmpty() && !it.equals(country, true) } ?: country
    }

    fun getCityName(city: String?): String = city?.trim().orEmpty()

    /** The pre-order button label of the store. */
    fun getPreOrderKey(storeCode: String?): Pair<Int, String> = when (storeCode?.lowercase()) {
        "ae" -> StringKeys.PRE_ORDER_CTA_AE
        "sa" -> StringKeys.PRE_ORDER_CTA_SA
        "kw", "ku" -> StringKeys.PRE_ORDER_CTA_KU
        "om" -> StringKeys.PRE_ORDER_CTA_OM
        "bh" -> StringKeys.PRE_ORDER_CTA_BH
        "qa" -> StringKeys.PRE_ORDER_CTA_QA
        else -> StringKeys.PRE_ORDER
    }

    private fun parseDate(date: String, utc: Boolean = true) =
        listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            .firstNotNullOfOrNull { pattern ->
                try {
                    SimpleDateFormat(pattern, Locale.ENGLISH).apply {
                        if (utc) timeZone = TimeZone.getTimeZone("UTC")
                    }.parse(date)
                } catch (e: Exception) {
                    null
                }
            }

    /** A drop item is valid until its invalidation date by server time (epoch milliseconds). */
    fun isDropValid(serverTime: Long, dropInfo: Item.DropInfo?): Boolean {
        if (dropInfo == null || !dropInfo.isDrop) return false
        val until = dropInfo.authInvalidationDate?.let { parseDate(it) } ?: return true
        return serverTime < until.time
    }

    /** "2024-03-05 10:00:00" gives "Mar 05, 2024"; other text is kept. */
    fun formatDateString(date: String?): String {
        if (date.isNullOrBlank()) return ""
        return parseDate(date, utc = false)?.let { SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(it) } ?: date
    }

    /**
     * Query of a product-list page, e.g. "count=20&page=0&sort=relevance&mediaGender=women&
     * genderType=men&term=boots&color[]=black". Search results send "gender" instead of
     * "genderType", and a comma list of genders is sent as "kids".
     */
    fun toQueryParams(
        filters: SelectedFilters?,
        searchTerm: String?,
        page: Int,
        mediaGender: String?,
        gender: String?,
        isSearchResults: Boolean
    ): String = StringBuilder("count=$PAGE_SIZE&page=$page&sort=${filters?.sortBy ?: "relevance"}").apply {
        if (!mediaGender.isNullOrEmpty()) append("&mediaGender=$mediaGender")
        if (!gender.isNullOrEmpty()) {
            append(if (isSearchResults) "&gender=" else "&genderType=")
            append(if (gender.contains(",")) "kids" else gender.lowercase(Locale.ROOT))
        }
        if (!searchTerm.isNullOrEmpty()) append("&term=${Uri.encode(searchTerm)}")
        filters?.filters?.forEach { (key, values) ->
            values.forEach { value -> append("&$key[]=").append(Uri.encode(value)) }
        }
    }.toString()
}
