/*
 * Turns a tapped link or tile into navigation. What happens depends on the mode fixed at
 * construction. In mode 0 the host is a NorneZaPage. For a "plp" link, the URL query is read into
 * a map, gender ids are converted to landing keys, and once the page is resumed a bundle goes to
 * the product-list destination. Explicit arguments win over values from the URL. In any other mode
 * the host is a SearchFragment, and a "plp" tap joins the filter genders and hands off to
 * SearchSectionsNavigation. The six untyped arguments are cast by position, so callers must pass
 * them in the order each mode reads.
 */
package norneza

import kotlinx.coroutines.CoroutineScope
import androidx.navigation.fragment.NavHostFragment
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.analytics4.AppUtils
import app.search.SearchSectionsNavigation
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.SearchSections
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage
import com.garnelia.levelshoes.ui.search.SearchFragment
import com.levelshoes.R

class DeepLinkHandler : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit> {
    val mode : Int
    val host : Fragment

    /**
     * ord becomes mode. When a "plp" navigation or a mode 0 tap runs, host must be a NorneZaPage
     * in mode 0 and a SearchFragment otherwise, or the cast in invoke throws ClassCastException.
     */
    constructor(fragment : Fragment, ord : Int) {
        host = fragment
        mode = ord
    }

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?) {
        if(mode== 0) {
            val url = first as String?
            val type = second as String?
            val catId = third as Int?
            val mss = fourth as String?
            val title = fifth as String?
            val gender = sixth as String?
            val parameters: HashMap<String, String>?
            if (type != null && type == "plp") {

                if (url != null) {
                    // Escaped ampersands are unescaped before parsing so query parameters split
                    // correctly, e.g. "a=1&amp;b=2" becomes "a=1&b=2".
                    val uRL = url.replace("&amp;", "&")
                    val map = HashMap<String, String>()
                    parameters = map
                    val uri = Uri.parse(uRL)
                    val strPath = uri.path
                    val keys = uri.queryParameterNames
                    // getQueryParameter returns null for an absent key, and toString() on null
                    // gives the text "null", so all five keys are always in the map. For example,
                    // a URL without cid stores "null", which toIntOrNull later turns into no
                    // category id.
                    parameters.put("g", uri.getQueryParameter("g").toString())
                    parameters.put(
                        "categoryName",
                        uri.getQueryParameter("categoryName").toString()
                    )
                    parameters.put("title", uri.getQueryParameter("title").toString())
                    parameters.put(
                        "categoryPrefix",
                        uri.getQueryParameter("categoryPrefix").toString()
                    )
                    parameters.put("cid", uri.getQueryParameter("cid").toString())
                } else {
                    parameters = null
                }
                // An explicit mss argument takes precedence over the URL's g parameter.
                var folderBackendPage: String? = mss
                if (mss == null) {
                    folderBackendPage = parameters?.get("g")
                }

                var redirection = ""
                try {
                    // For example, "3,5" gives landingKeyForGenderId(3), a comma, then
                    // landingKeyForGenderId(5). A single id is mapped directly, and a missing one
                    // falls back to id 61.
                    if (folderBackendPage != null && folderBackendPage.contains(",", false)) {
                        val genderArray = folderBackendPage.split(",")
                        for (genStr in genderArray) {
                            redirection = if (redirection.isEmpty()) AppUtils.landingKeyForGenderId(
                                Integer.parseInt(
                                    genStr
                                )
                            ) else "$redirection,${AppUtils.landingKeyForGenderId(Integer.parseInt(genStr))}"
                        }
                    } else redirection = AppUtils.landingKeyForGenderId(
                        if (folderBackendPage != null) Integer.parseInt(
                            folderBackendPage
                        ) else 61
                    )
                } catch (ex: NumberFormatException) {
                    // A non-numeric id lands here, including the text "null" stored for an absent
                    // g. Navigation still goes ahead with whatever redirection already holds:
                    // empty if the first id failed, or the keys joined so far.
                    ex.printStackTrace()
                }

                (host as NorneZaPage).lifecycleScope.launchWhenResumed {
                    val navController = NavHostFragment.findNavController(host)
                    val bundle = Bundle()
                    // category_id is left out of the bundle when there is neither a catId argument
                    // nor a numeric cid in the URL.
                    if (catId != null) bundle.putInt("category_id", catId)
                    else parameters?.get("cid")?.toIntOrNull()?.let { bundle.putInt("category_id", it) }

                    val plpTitle : String?
                    if (title != null) {
                        plpTitle = title
                        bundle.putString("title", plpTitle)
                    } else {
                        // The URL title is used only when no title argument was passed, and may be
                        // null or the text "null".
                        plpTitle = parameters?.get("title")
                        bundle.putString("title", plpTitle)
                    }
                    bundle.putString("gender", AppUtils.genderFromLandingKey(redirection))
                    bundle.putString("plp_gender_type", gender)

                    AppUtils.navigateIfPresentWithArgs(
                        navController, R.id.nav_from_home_to_product_list,
                        bundle
                    )
                }

            } else {
                (host as NorneZaPage).lifecycleScope.launchWhenResumed {
                    (SelfNavigationCoroutine(host, url, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        } else {
            val type = first as String?
            val catId = second as Int?
            val filters = third as NHPCategoryFilters?
            val sections = fifth as SearchSections?

            if (type != null && type == "plp") {
                // Filter genders are joined with commas, so ["a","b"] gives "a,b". With no filters
                // or no genders it stays empty. Types other than "plp" navigate nowhere in this
                // mode.
                var genderType = ""

                if(filters != null) {
                    val genders = filters.gender
                    if (genders != null) {
                        for (gender: String in genders) {
                            genderType = if (genderType.isEmpty()) gender
                            else "$genderType,$gender"
                        }
                    }
                }
                (host as SearchFragment).lifecycleScope.launchWhenResumed {
                    SearchSectionsNavigation(host, catId, sections, genderType).navigate()
                }
            }
        }
    }
}
