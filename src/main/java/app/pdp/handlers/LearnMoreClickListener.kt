/*
 * Handles a click on a learn-more link on the product details screen, branching on the action
 * value fixed at construction. Action 0 reads a cached value and, if it is present, starts a job
 * on the fragment's lifecycle scope with the price. Any other action builds a URL from a cached
 * base string, the selected language, the store currency and the price. It then navigates to the
 * learn-more fragment with that URL as an argument.
 */
package app.pdp.handlers

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import com.levelshoes.R
import app.analytics4.AppUtils

/**
 * Opens the Tamara (action 0) or Tabby (any other action) learn-more screen for the given price.
 */
class LearnMoreClickListener(
    private val fragment: ProductDetailsFragment,
    private val price: Double,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val tamaraLearnMoreData = fragment.productDetailsViewModel.configurationRepository.appCache.cachePrefs.getString(
                    "key_learn_more_tamara_data_values",
                    ""
                )
                // The cached value is only checked here and is not passed on; the job receives the
                // fragment and the price, with null as its last argument.
                if (tamaraLearnMoreData != null) {
                    @Suppress("UNCHECKED_CAST")
                    fragment.lifecycleScope.launchWhenCreated(
                        TamaraLearnMoreJob(fragment, price, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            else -> {
                fragment.lifecycleScope.launchWhenCreated {
                    // Any language other than "en" takes the base string stored under the Arabic
                    // key.
                    val isEnglish = fragment.productDetailsViewModel.registerRepository.appCache.getSelectedLanguage() == "en"
                    // Nothing is inserted between the cached string and "currency=", and price is
                    // a Double, so base B with currency C and price 450.0 gives
                    // "Bcurrency=C&price=450.0".
                    val data = if (isEnglish) {
                        "${fragment.productDetailsViewModel.configurationRepository.appCache.cachePrefs.getString(
                            "key_learn_more_tabby_data_values",
                            ""
                        )}currency=${fragment.productDetailsViewModel.configurationRepository.getCurrency()}&price=${price}"
                    } else {
                        "${fragment.productDetailsViewModel.configurationRepository.appCache.cachePrefs.getString(
                            "key_learn_more_tabby_data_values_arabic",
                            ""
                        )}currency=${fragment.productDetailsViewModel.configurationRepository.getCurrency()}&price=${price}"
                    }
                    val args = Bundle()
                    args.putString(
                        "tabby_learn_more_url",
                        data
                    )
                    // This runs inside launchWhenCreated, so navigation waits until the fragment
                    // is at least CREATED.
                    AppUtils.navigateIfPresentWithArgs(
                        fragment.findNavController(),
                        R.id.action_productDetailsScreen_to_tabbyLearnMoreFragment,
                        args
                    )
                }
            }
        }
    }
}
