/*
 * Routes a home-page item tap, given as ten nullable fields, to the screen its type names. Before
 * routing, it logs a select_promotion event for every type except "pdp". The event goes to
 * Firebase and, with the same five fields, to the app's own analytics bridge. Product lists and
 * category pages open from coroutines on the fragment's lifecycle scope, so they run only once the
 * fragment is started; the other types act at once. A type that matches no branch, including null,
 * only logs the event.
 */
package app.home.revamp

import analytics.wrapper.AnalyticsBridge
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics3.AppHolder
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.Firebase
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.HomeGridItems
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import app.datacenter.AnalyticsParams
import app.analytics4.AppUtils

/**
 * Implementing the ten-argument function type lets an instance be passed wherever that callback is
 * expected and be called like a function.
 */
class DeepLinkHandler(private val revamp: NewHomePageRevamp) :
    (String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit {
    override fun invoke(
        type: String?, categoryID: Int?, sortType: String?, customURL: String?,
        filters: NHPCategoryFilters?, categoryData: CategoryDataNewLanding?, vpn: String?,
        url: String?, genderType: String?, itemObj: HomeGridItems?
    ) {
        // A null type is not equal to "pdp", so it still logs the event; with a null itemObj the
        // event is sent without parameters.
        if (!type.equals("pdp", false)) {
            val promotion = itemObj?.analytics
            Firebase.analytics.logEvent("select_promotion") {
                if (promotion != null) {
                    promotion.creativeName?.let { param("creative_name", it) }
                    promotion.creativeSlot?.let { param("creative_slot", it) }
                    promotion.locationId?.let { param("location_id", it) }
                    promotion.promotionId?.let { param("promotion_id", it) }
                    promotion.promotionName?.let { param("promotion_name", it) }
                }
            }

            val analyticData = itemObj?.analytics
            val params = AnalyticsParams().apply {
                if (analyticData != null) {
                    put(analyticData.creativeName, "creative_name")
                    put(analyticData.creativeSlot, "creative_slot")
                    put(analyticData.locationId, "location_id")
                    put(analyticData.promotionId, "promotion_id")
                    put(analyticData.promotionName, "promotion_name")
                }
            }
            AnalyticsBridge.trackEvent(
                AppHolder.getInstance().applicationContext,
                "select_promotion",
                params
            )
        }

        when {
            type == "plp" -> {
                val gender = ObjectRef<String?>()
                gender.element = ""
                // Joins the selected genders with commas, e.g. ["men", "women"] gives "men,women";
                // with no filters the value stays empty.
                filters?.gender?.forEach { selectedGender ->
                    gender.element = if (gender.element.isNullOrEmpty()) selectedGender else "${gender.element},$selectedGender"
                }
                revamp.lifecycleScope.launchWhenStarted {
                    NavigateToProductListBlock(revamp, categoryID, categoryData, genderType, gender, type).navigate()
                }
            }
            type.equals("sis", false) -> {
                // A non-blank sortType wins over customURL; if both are blank nothing happens.
                if (!sortType.isNullOrBlank()) {
                    revamp.fetchComponents(sortType)
                } else if (!customURL.isNullOrBlank()) {
                    // The identifier opens the category landing page it names.
                    revamp.lifecycleScope.launchWhenStarted(
                        OpenNorneZaCoroutine(revamp, customURL, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            type.equals("stories", false) -> revamp.fetchComponent(sortType!!)
            type.equals("pdp", false) -> revamp.loadLandingSection(vpn)
            type == "w3e" -> {
                try {
                    // Targets an app in the browser category with the URL as data; if no app can
                    // take it, the exception is caught and only printed.
                    val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                    selectorIntent.data = Uri.parse(url.toString())
                    revamp.requireContext().startActivity(selectorIntent)
                } catch (e: ActivityNotFoundException) {
                    print(e)
                }
            }
            // Only this branch ignores case; the others need an exact match, so "PLP" or "Pdp"
            // match no branch.
            type.equals("pdpGiftCard", true) -> {
                AppUtils.navigateIfPresent(
                    revamp.findNavController(),
                    com.levelshoes.R.id.action_to_e_gift_card
                )
            }
        }
    }
}
