/*
 * Builds request addresses for catalogue, cart, customer, checkout and CMS search calls by joining
 * a base address from ServerUrls with a fixed path and query parameters. The object keeps no state
 * between calls. Most catalogue methods send groupID as the literal guest in guest mode and
 * otherwise the given group id. String templates turn any null argument into the text null. Values
 * go in as given, with only getSearchUrl's term percent-encoded. Paths follow each base with no
 * separator, so the bases are expected to end in a slash.
 */
package app.network2

import android.net.Uri
import com.garnelia.levelshoes.data.models.config.ServerUrls
import java.util.ArrayList

object ServerUrlBuilder {

    /**
     * Each SKU becomes its own vpn parameter. For example, guest mode, size 10 and ["A1","B2"]
     * give catalogUrl +
     * "products/search/v1?groupID=guest&returnOutOfStockProducts=0&size=10&vpn=A1&vpn=B2". An
     * empty list adds no vpn parameter.
     */
    fun getProductSearchUrl(
        serverUrls: ServerUrls,
        groupId: Long?,
        isGuestMode: Boolean,
        skuList: ArrayList<String>,
        size: Int
    ): String {
        // In member mode a null groupId yields groupID=null.
        val groupIdParam =
            if (isGuestMode) "guest"
            else groupId

        // fold threads one StringBuilder through the list, appending a parameter per element in
        // list order.
        val vpnListString = skuList.fold(StringBuilder()) { vpnListString, vpn ->
            vpnListString.append("&vpn=$vpn")
        }

        // The builder is appended last through string concatenation, which calls its toString.
        return "${serverUrls.catalogUrl}" +
                "products/search/v1" +
                "?groupID=$groupIdParam" +
                "&returnOutOfStockProducts=0" +
                "&size=" + size +
                vpnListString

    }

    /**
     * The vpn goes unencoded into the path, e.g. vpn "X9" gives catalogUrl +
     * "product/vpn/X9/v1?groupID=…".
     */
    fun getProductVpnUrl(
        serverUrls: ServerUrls,
        vpn: String?,
        groupId: Long?,
        isGuestMode: Boolean
    ): String {
        val groupIdParam =
            if (isGuestMode) "guest"
            else groupId

        val sb = StringBuilder()
        sb.append("${serverUrls.catalogUrl}")
        sb.append("product")
        sb.append("/vpn/$vpn")
        sb.append("/v1")
        sb.append("?groupID=$groupIdParam")

        return sb.toString()
    }

    /**
     * Guests address their cart by quoteId in the path. Members use carts/mine and quoteId is not
     * used. recalculate true gives recalculate_totals=1, false gives 0, and atp_check=1 is always
     * sent.
     */
    fun getCartItemsUrl(serverUrls: ServerUrls, isGuestMode: Boolean, quoteId: String, recalculate: Boolean): String {
        val recalculateId = if (recalculate) "1" else "0"
        return if (isGuestMode) {
            "${serverUrls.magentoRestUrl}V1/guest-carts/$quoteId/items?atp_check=1&recalculate_totals=$recalculateId"
        } else {
            "${serverUrls.magentoRestUrl}V1/carts/mine/items?atp_check=1&recalculate_totals=$recalculateId"
        }
    }

    /**
     * type selects the path segment and identifier the query value, e.g. type "t" and identifier
     * "42" give catalogUrl + "t/v1?identifier=42". Unlike most methods here, no groupID is sent.
     */
    fun getIdentifierUrl(
        serverUrls: ServerUrls,
        identifier: String,
        type: String

    ): String {
        return "${serverUrls.catalogUrl}$type/v1?identifier=$identifier"
    }

    fun getHomeUrl(
        serverUrls: ServerUrls,
        slug: String?,
        groupId: Long?,
        isGuestMode: Boolean
    ): String {
        return "${serverUrls.catalogUrl}home/$slug/v1?groupID=${if (isGuestMode) "guest" else groupId}"
    }

    /**
     * The encrypted email and path go in unencoded as the email and reqOrigin parameters. These
     * permission calls use the REST base, not the catalogue base.
     */
    fun getReadonlyPermissionUrl(
        websiteId: Int,
        serverUrls: ServerUrls,
        encryptedEmail: String,
        path: String?
    ): String {
        return "${serverUrls.magentoRestUrl}V1/customers/permissions/readonly?email=$encryptedEmail&reqOrigin=$path&website_id=$websiteId"
    }

    /**
     * query is placed as a raw query string, so it must already be key=value pairs. For example,
     * "q=boots" in guest mode gives "...search/results/v1?q=boots&groupID=guest".
     */
    fun getSearchResultsUrl(
        serverUrls: ServerUrls, query: String?, groupId: Long?, isGuestMode: Boolean
    ): String {
        return "${serverUrls.catalogUrl}search/results/v1?${query}&groupID=${if (isGuestMode) "guest" else groupId}"
    }

    /**
     * The query becomes the slug parameter unencoded.
     */
    fun getStoryUrl(
        serverUrls: ServerUrls, query: String?, groupId: Long?, isGuestMode: Boolean
    ): String {
        return "${serverUrls.catalogUrl}story/v1?slug=${query}&groupID=${if (isGuestMode) "guest" else groupId}"
    }

    /**
     * Same shape as getStoryUrl but under sis/widgets.
     */
    fun getWidgetsUrl(
        serverUrls: ServerUrls,
        query: String?,
        groupId: Long?,
        isGuestMode: Boolean
    ): String {
        return "${serverUrls.catalogUrl}sis/widgets/v1?slug=${query}&groupID=${if (isGuestMode) "guest" else groupId}"
    }

    fun getCategoryUrl(
        serverUrls: ServerUrls,
        slug: String?,
        groupId: Long?,
        isGuestMode: Boolean
    ): String {
        return "${serverUrls.catalogUrl}categories/$slug/v1?groupID=${if (isGuestMode) "guest" else groupId}"
    }

    /**
     * Only the term is percent-encoded here, e.g. "red shoes" becomes "red%20shoes". The path
     * segment goes in raw.
     */
    fun getSearchUrl(
        serverUrls: ServerUrls, path: String?, query: String?, groupId: Long?, isGuestMode: Boolean
    ): String {
        return "${serverUrls.catalogUrl}${path}/search/v1?term=${Uri.encode(query)}&groupID=${if (isGuestMode) "guest" else groupId}"
    }

    /**
     * urlParams is a raw query string written before groupID. If it is null, the query starts with
     * "null&groupID=".
     */
    fun getCategoryProductsUrl(
        serverUrls: ServerUrls,
        categoryID: Int?,
        urlParams: String?,
        groupId: Long?,
        isGuestMode: Boolean
    ): String {
        val sb = StringBuilder()
        sb.append("${serverUrls.catalogUrl}")
        sb.append("products")
        sb.append("/categoryID/$categoryID")
        sb.append("/v1")
        sb.append("?$urlParams")
        sb.append("&groupID=${if (isGuestMode) "guest" else groupId}")

        return sb.toString()
    }

    /**
     * A null quoteId gives the bare guest-carts/ collection address with a trailing slash;
     * otherwise the id follows it.
     */
    fun getGuestCartUrl(serverUrls: ServerUrls, quoteId: String?) =
        quoteId?.let { id ->
            "${serverUrls.magentoRestUrl}V1/guest-carts/${id}"
        } ?: "${serverUrls.magentoRestUrl}V1/guest-carts/"

    /**
     * The vpn here is a query parameter, unlike the path form in getProductVpnUrl.
     */
    fun getProductSearchByVpnUrl(
        serverUrls: ServerUrls,
        vpn: String?,
        groupId: Long?,
        isGuestMode: Boolean
    ): String {
        val sb = StringBuilder()
        sb.append("${serverUrls.catalogUrl}")
        sb.append("products")
        sb.append("/search/v1")
        sb.append("?vpn=$vpn")
        sb.append("&groupID=${if (isGuestMode) "guest" else groupId}")

        return sb.toString()
    }

    /**
     * The number of results is fixed at 5, and guest mode follows the same groupID rule as the
     * other catalogue calls.
     */
    fun getMoreFromBrandUrl(
        serverUrls: ServerUrls,
        vpn: String?,
        groupId: Long?,
        isGuestMode: Boolean
    ): String {
        val groupIdParam =
            if (isGuestMode) "guest"
            else groupId

        val sb = StringBuilder()
        sb.append("${serverUrls.catalogUrl}")
        sb.append("products")
        sb.append("/moreFromBrand/v1")
        sb.append("?vpn=$vpn")
        sb.append("&size=5")
        sb.append("&groupID=$groupIdParam")

        return sb.toString()
    }

    /**
     * run makes the REST base the receiver; the return leaves the method from inside the lambda.
     */
    fun getCustomerMeUrl(serverUrls: ServerUrls): String {
        (serverUrls.magentoRestUrl).run {
            return this + "V1/customers/me"
        }
    }


    /**
     * Uses the CMS search base, which is not joined with a path. The query is written raw as the q
     * value.
     */
    fun getCmsBlockSearchUrl(
        serverUrls: ServerUrls, query: String?, groupId: Long?, isGuestMode: Boolean
    ): String {
        return "${serverUrls.elasticSearchCMSBlockSearchUrl}?q=${query}&groupID=${if (isGuestMode) "guest" else groupId}"
    }

    /**
     * owner is appended as the whole query string, so it must already be in key=value form.
     */
    fun getPaymentStartUrl(
        serverUrls: ServerUrls, owner: String
    ): String {
        return "${serverUrls.checkoutUrl}payment/start/v1?$owner"
    }

    fun getCheckoutUrl(serverUrls: ServerUrls): String = serverUrls.checkoutUrl

    fun getStockUrl(serverUrls: ServerUrls): String = "${serverUrls.checkoutUrl}product/stockLevels/v1"

    /**
     * Search of the CMS blocks for one identifier, e.g. "mobileapp_muse_learn_more".
     */
    fun getElasticSearchCMSBlockSearchUrl(serverUrls: ServerUrls, identifier: String): String =
        "${serverUrls.elasticSearchCMSBlockSearchUrl}?q=identifier:$identifier"

    /**
     * Each muse address is the REST base plus a fixed path, with no parameters.
     */
    fun getMuseDetailUrl(serverUrls: ServerUrls): String = "${serverUrls.magentoRestUrl}V1/muse/customer/details"

    fun getEnrollMuseUrl(serverUrls: ServerUrls): String = "${serverUrls.magentoRestUrl}V1/muse/customer/enroll"

    fun getMuseTokenValidateUrl(serverUrls: ServerUrls): String = "${serverUrls.magentoRestUrl}V1/muse/customer/otp/validate"

    /**
     * A fixed service address (one that the configuration does not give) with its origin replaced
     * by the storefront.url system property when that is set, e.g. with storefront.url
     * "http://127.0.0.1:8080" "https://host.example/a/v1?x=1" gives "http://127.0.0.1:8080/a/v1?x=1".
     */
    fun withStorefrontOrigin(url: String): String {
        // Without the property, the address is returned unchanged.
        val origin = System.getProperty("storefront.url") ?: return url
        // The path is found by the first slash after the scheme separator. If "://" is absent,
        // indexOf gives -1 and the search starts at index 2.
        val pathStart = url.indexOf('/', url.indexOf("://") + 3)
        return origin.removeSuffix("/") + if (pathStart < 0) "/" else url.substring(pathStart)
    }
}
