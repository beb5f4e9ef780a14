/*
 * Acts as a function-typed home page callback whose behaviour is fixed by kind at construction.
 * Kinds 0 and 1 hand a deep link or banner link to ObserveHomePageCoroutine, 2 acts on a banner
 * action, 3 handles a link resolution result, and any other kind handles a resource that leads to
 * NavigateSelfCoroutine. Each branch casts the value to the type it expects, so a handler fed any
 * other type throws ClassCastException. All state lives on the page and its view models: the
 * handler reads and clears their live data, toggles the progress bar, and starts navigation or
 * coroutines on the page's lifecycle scope.
 */
package app.home.revamp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics4.AppUtils
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.permissions.GenderType
import banner.BannerActionType
import com.garnelia.levelshoes.data.models.ResolveLinkResponse
import com.garnelia.levelshoes.data.models.banner.Action
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import com.levelshoes.R
import java.net.URLEncoder
import kotlinx.coroutines.launch
import retrofit2.Response
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Handles one of several home page callbacks, chosen by kind.
class HomeNavigationHandler(
    private val page: NewHomePageRevamp,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val s = value as String
                // clearComeFromText runs on every call, before the error check decides whether
                // anything is launched.
                page.mainViewModel.clearComeFromText()
                // The error value counts only when it is a non-empty String; null, an empty string
                // or a value of another type skips the launch. For example, "a b/c" is encoded as
                // "a+b%2Fc" and then passed on with the "deepLink" tag.
                val msg = page.mainViewModel.errorLiveData.value as? String
                if (!msg.isNullOrEmpty()) {
                    val encoded = URLEncoder.encode(s, "UTF-8")
                    page.lifecycleScope.launch(block = ObserveHomePageCoroutine(page, encoded, "deepLink"))
                }
            }
            1 -> {
                val bannerUtmMap = value as Uri
                val length = page.mainViewModel.bannerLiveData.value.toString().length
                // The banner's link is resolved the same way as a deep link, and kind 3 then opens
                // what it points to.
                if (length > 0 && page.mainViewModel.bannerLiveData.value != null) {
                    // The Uri is encoded from its full string form, so its query separators are
                    // escaped as part of one value.
                    val encoded = URLEncoder.encode(bannerUtmMap.toString(), "UTF-8")
                    page.lifecycleScope.launch(block = ObserveHomePageCoroutine(page, encoded, "deepLink"))
                }
            }
            2 -> {
                val action = value as Action
                // Types other than PLP and PDP are ignored. Both handled branches stop the banner
                // before moving on.
                when (action.type) {
                    BannerActionType.PLP.id -> {
                        // The banner is released before the bundle is built, so a PLP action with
                        // a null categoryID throws NullPointerException after the release. Gender
                        // and sort type are passed through as they are, including null.
                        page.binding.banner.release()
                        page.findNavController().navigate(R.id.nav_from_home_to_product_list, bundleOf(
                            "category_id" to action.categoryID!!,
                            "plp_gender_type" to action.genderType,
                            "plp_sort_type" to action.sortType
                        ))
                    }
                    BannerActionType.PDP.id -> {
                        page.binding.banner.release()
                        // A PDP action opens the landing section by its vpn, which may be null.
                        page.loadLandingSection(action.vpn)
                    }
                }
            }
            3 -> {
                val resource = value as ApiResource<*>
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        page.binding.progressBar.setVisibility(View.VISIBLE)
                    }
                    ResourceStatus.SUCCESS -> {
                        // Banner and error live data are cleared before the action is read, so the
                        // pending link is consumed whatever the action type turns out to be.
                        page.binding.progressBar.setVisibility(View.GONE)
                        page.mainViewModel.bannerLiveData.value = null
                        page.mainViewModel.errorLiveData.value = null
                        // A null Response, body or action makes every field below null through the
                        // safe calls instead of throwing.
                        val resolveResponse = (resource.data as Response<*>?)?.body() as ResolveLinkResponse?
                        val responseAction = resolveResponse?.action
                        val categoryId = responseAction?.categoryID
                        val plpGender = responseAction?.genderType
                        val type = responseAction?.type
                        val sortType = responseAction?.sortType
                        val title = responseAction?.title
                        val filters = responseAction?.filters
                        val vpn = responseAction?.vpn
                        val identifier = responseAction?.identifier
                        val slug = responseAction?.slug
                        val url = responseAction?.url
                        val tabIndex = responseAction?.index
                        val gender = responseAction?.gender
                        var filteredItems = ""
                        // Gender filters are joined with commas: ["men", "women"] gives
                        // "men,women", and no filters leave an empty string.
                        filters?.gender?.forEach { s ->
                            filteredItems = if (filteredItems.length == 0) s else "$filteredItems,$s"
                        }
                        when {
                            // Branches are tried in order and only the first match runs.
                            // String?.equals with ignoreCase returns false for a null type, so a
                            // null type skips the plp, pdp and sis checks.
                            type.equals("plp", ignoreCase = true) -> {
                                val genders = Ref.ObjectRef<String>()
                                genders.element = filteredItems
                                // launchWhenResumed holds the navigation until the page is at
                                // least resumed. The genders are passed inside a Ref holder, not
                                // as a plain string.
                                page.lifecycleScope.launchWhenResumed {
                                    page.navigateToProductList(categoryId, title, plpGender, sortType, genders, filters)
                                }
                            }
                            type.equals("pdp", ignoreCase = true) -> {
                                page.loadLandingSection(vpn)
                            }
                            type.equals("sis", ignoreCase = true) -> {
                                // A non-blank slug takes priority over the identifier. If both are
                                // null or blank, nothing happens.
                                if (slug != null && !slug.isBlank()) {
                                    page.fetchComponents(slug)
                                } else if (identifier != null && !identifier.isBlank()) {
                                    page.lifecycleScope.launchWhenResumed(
                                        OpenNorneZaDirectCoroutine(page, identifier, null) as suspend CoroutineScope.() -> Unit
                                    )
                                }
                            }
                            // Unlike plp, pdp and sis, this match is case-sensitive. The selector
                            // intent asks for the default browser app, and if none exists the
                            // exception is printed and nothing else happens.
                            type == "w3e" -> {
                                try {
                                    val intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER")
                                    intent.setData(Uri.parse(url.toString()))
                                    page.requireContext().startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    print(e)
                                }
                            }
                            type == GenderType.TYPE_TAB.id -> {
                                // Only the three known gender ids set searchQuery. Any other value
                                // leaves the earlier query in place.
                                if (gender != null && !gender.isBlank()) {
                                    when (gender) {
                                        GenderType.GENDER_TYPE_MEN.id -> page.mainViewModel.searchQuery = GenderType.GENDER_TYPE_MEN.id
                                        GenderType.GENDER_TYPE_WOMEN.id -> page.mainViewModel.searchQuery = GenderType.GENDER_TYPE_WOMEN.id
                                        GenderType.GENDER_TYPE_KIDS.id -> page.mainViewModel.searchQuery = GenderType.GENDER_TYPE_KIDS.id
                                    }
                                }
                                // tabIndex picks a bottom bar item: 0 home, 1 A to Z, 2 search, 3
                                // account, 4 bag. Null or any other value selects nothing.
                                when (tabIndex) {
                                    0 -> {
                                        page.navBar.setSelectedItemId(R.id.nav_home)
                                        // searchQuery may still hold an earlier value here. The
                                        // slider tab then follows gender (women 0, men 1, kids 2),
                                        // and fonts are updated for the same index.
                                        if (!page.mainViewModel.searchQuery.isBlank()) {
                                            when (gender) {
                                                GenderType.GENDER_TYPE_WOMEN.id -> {
                                                    page.binding.nhpCategorySliderTabLayout.selectTab(page.binding.nhpCategorySliderTabLayout.getTabAt(0), true)
                                                    AppUtils.updateTabFonts(page.requireContext(), page.binding.nhpCategorySliderTabLayout, 0, page.viewModel.tabFontData())
                                                }
                                                GenderType.GENDER_TYPE_MEN.id -> {
                                                    page.binding.nhpCategorySliderTabLayout.selectTab(page.binding.nhpCategorySliderTabLayout.getTabAt(1), true)
                                                    AppUtils.updateTabFonts(page.requireContext(), page.binding.nhpCategorySliderTabLayout, 1, page.viewModel.tabFontData())
                                                }
                                                GenderType.GENDER_TYPE_KIDS.id -> {
                                                    page.binding.nhpCategorySliderTabLayout.selectTab(page.binding.nhpCategorySliderTabLayout.getTabAt(2), true)
                                                    AppUtils.updateTabFonts(page.requireContext(), page.binding.nhpCategorySliderTabLayout, 2, page.viewModel.tabFontData())
                                                }
                                            }
                                        }
                                    }
                                    1 -> page.navBar.setSelectedItemId(R.id.nav_a_z)
                                    2 -> page.navBar.setSelectedItemId(R.id.nav_search)
                                    3 -> page.navBar.setSelectedItemId(R.id.nav_account)
                                    4 -> page.navBar.setSelectedItemId(R.id.nav_shopping_bag)
                                }
                            }
                            // Any remaining type other than the login and register ids lands here.
                            // Only pdpGiftCard, compared ignoring case, does anything, going to
                            // the e-gift card destination through navigateIfPresent.
                            type != GenderType.TYPE_LOGIN.id && type != GenderType.TYPE_REGISTER.id -> {
                                if (type.equals("pdpGiftCard", ignoreCase = true)) {
                                    AppUtils.navigateIfPresent(page.findNavController(), R.id.action_to_e_gift_card)
                                }
                            }
                            else -> {
                                // Only the login and register ids reach this branch. The type is
                                // stored as searchQuery and the account tab is selected.
                                page.mainViewModel.searchQuery = type!!
                                page.navBar.setSelectedItemId(R.id.nav_account)
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // On error only the spinner is hidden, and banner and error live data keep
                        // their values.
                        page.binding.progressBar.setVisibility(View.GONE)
                    }
                }
            }
            else -> {
                val resource = value as ApiResource<*>
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        page.binding.progressBar.setVisibility(View.VISIBLE)
                    }
                    ResourceStatus.SUCCESS -> {
                        page.binding.progressBar.setVisibility(View.GONE)
                        // Non-null data is navigated only once the page is resumed. Null data
                        // shows a toast instead.
                        if (resource.data != null) {
                            page.lifecycleScope.launchWhenResumed(
                                NavigateSelfCoroutine(page, resource, null) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            Toast.makeText(page.getContext(), "Not Properly Parsed", Toast.LENGTH_LONG).show()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // The back stack is popped before the spinner is hidden.
                        page.findNavController().popBackStack()
                        page.binding.progressBar.setVisibility(View.GONE)
                    }
                }
            }
        }
    }
}
