/*
 * Handles taps on the account screen and picks the action by count. Most actions open policy,
 * terms, profile, muse, wishlist, credit or orders screens through the fragment's nav controller.
 * Others clear the cache, show a help bottom sheet, open the personal shopping web page, or run
 * account coroutines such as logout, delete, export and password reset. Those coroutines are
 * started with launchWhenStarted on the fragment's lifecycle scope and receive the fragment
 * itself. The listener keeps no state of its own and reads everything from the fragment when the
 * click happens.
 */
package app.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cache.AppCacheClearer
import needhelp.NeedHelpBottomSheet
import app.navigation.findNavContr
import app.push.notification.NotificationCenter
import app.push.notification.NotificationHelper
import app.utils.navigateIfPresent
import app.utils.navigateIfPresentWithArgs
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import com.levelshoes.R

class MyAccountClickListener(
    private val actionId: MyAccountFragment,
    private val count: Int
) : View.OnClickListener {
    /**
     * count is fixed at construction, so one listener instance always performs the same action,
     * and each button needs its own instance.
     */
    override fun onClick(v: View?) {
        when (count) {
            0 -> {
                // Cases 0, 1 and 16 build the same kind of bundle, a slide transition flag plus an
                // identifier naming the page to load; cases 0 and 1 share one destination and
                // differ only in the identifier.
                actionId.findNavContr().apply {
                    "ccpa-privacy-policy"
                        .let {
                            this.navigateIfPresentWithArgs(
                                R.id.action_accountScreen_to_privacyAndCookiePolicyFragment,
                                Bundle().apply {
                                    putBoolean("IS_SLIDE_TRANSITION", true)
                                    putString("identifier", it)
                                }
                            )
                        }
                }
            }

            1 -> {
                actionId.findNavContr().apply {
                    "privacy-cookies"
                        .let {
                            this.navigateIfPresentWithArgs(
                                R.id.action_accountScreen_to_privacyAndCookiePolicyFragment,
                                Bundle().apply {
                                    putBoolean("IS_SLIDE_TRANSITION", true)
                                    putString("identifier", it)
                                }
                            )
                        }
                }

            }

            2 -> {
                // Unlike case 7, which clears through a coroutine, this clears synchronously on
                // the click and then shows a notification using the fragment's context.
                AppCacheClearer.clearAppCache()
                val context = actionId.requireContext()
                NotificationCenter.show(NotificationHelper.getInstance(), context)
            }

            3 -> {
                // launchWhenStarted pauses the block while the fragment is below STARTED and
                // cancels it when the lifecycle is destroyed; the other coroutine cases rely on
                // the same behaviour.
                actionId.lifecycleScope.launchWhenStarted {
                    deleteAccountCoroutine(actionId)
                }
            }

            4 -> {
                actionId.findNavContr().apply {
                    this.navigateIfPresent(R.id.action_myAccount_to_personalDetailsFragment)
                }
            }

            5 -> {
                val user = actionId.myAccountViewModel.accountRepository.userData.getUser()
                user?.id
                // A null user also gives null here through the safe calls, so that case goes to
                // myMuseScreen rather than museFragment.
                val museDetail = user?.extensionAttributes?.museDetail
                if (museDetail != null) {
                    actionId.findNavContr().apply {
                        this.navigateIfPresent(R.id.action_accountScreen_to_museFragment)
                    }
                } else {
                    actionId.findNavContr().apply {
                        this.navigateIfPresent(R.id.action_accountScreen_to_myMuseScreen)
                    }
                }

            }

            6 -> {
                actionId.lifecycleScope.launchWhenStarted {
                    logoutCoroutine(actionId)
                }
            }

            7 -> {
                actionId.lifecycleScope.launchWhenStarted {
                    clearCacheCoroutine(actionId)
                }
            }

            8 -> {
                NeedHelpBottomSheet().apply {
                    // The tag lookup stops repeated taps from stacking help sheets; a new sheet is
                    // built on every tap but shown only when none is attached.
                    if (actionId.childFragmentManager.findFragmentByTag(NeedHelpBottomSheet.TAG) == null) {
                        show(this@MyAccountClickListener.actionId.childFragmentManager)
                    }
                }
            }

            9 -> {
                actionId.findNavContr().apply {
                    this.navigateIfPresent(R.id.action_accountScreen_to_wishListFragment)
                }
            }

            10 -> {
                // This case calls navigate directly rather than navigateIfPresent, and passes no
                // arguments.
                actionId.findNavContr().navigate(R.id.action_accountScreen_to_myAccountCreditFragment, null)
            }

            11 -> {
                actionId.lifecycleScope.launchWhenStarted {
                    exportDataCoroutine(actionId)
                }
            }

            12 -> {
                actionId.lifecycleScope.launchWhenStarted {
                    resetPasswordCoroutine(actionId)
                }
            }

            13 -> {
                actionId.lifecycleScope.launchWhenStarted {
                    deactivateCoroutine(actionId)
                }
            }

            14 -> {
                actionId.lifecycleScope.launchWhenStarted {
                    refreshSessionCoroutine(actionId)
                }
            }

            15 -> {
                // No separator is inserted, so the path is appended to magentoUrl exactly as it is
                // configured.
                val link = "${
                    actionId.myAccountViewModel.configurationRepository.getConfig().magentoUrl
                }personal-shopping"
                val uri = Uri.parse(link)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Pinning the package to Chrome makes startActivity throw
                // ActivityNotFoundException when Chrome is absent, and the catch handles that.
                intent.setPackage("com.android.chrome")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                try {
                    actionId.requireContext().startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    // Chrome is not installed, so let any browser open the link
                    intent.setPackage(null)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // This retry sits outside the try, so if no app can view the link, its
                    // ActivityNotFoundException propagates out of onClick.
                    actionId.requireContext().startActivity(intent)
                }
            }

            16 -> {
                actionId.findNavContr().apply {
                    "terms-conditions-of-sale"
                        .let {
                            this.navigateIfPresentWithArgs(
                                R.id.action_accountScreen_to_termsAndConditionsFragment,
                                Bundle().apply {
                                    putBoolean("IS_SLIDE_TRANSITION", true)
                                    putString("identifier", it)
                                }
                            )
                        }
                }
            }

            else -> {
                // Any count outside 0 to 16 lands here and opens the orders screen.
                actionId.findNavContr().apply {
                    this.navigateIfPresent(R.id.action_accountScreen_to_myOrdersFragment)
                }
            }
        }
    }
}
