/*
 * Applies Firebase Remote Config values to the product page once a fetch succeeds, with the mode
 * fixed at construction. Mode 0 shows a tax and duties disclaimer for the current store outside
 * the Gulf region. Any other mode stores the configured user group id in the app's cache
 * preferences.
 */
package app.pdp.handlers

import android.view.View
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import org.json.JSONObject

class TaxAndGroupUpdater(private val remoteConfig: FirebaseRemoteConfig, private val fragment: ProductDetailsFragment, private val mode: Int) : OnSuccessListener<Void> {
    fun updateTaxAndGroupId() {
        when (mode) {
            0 -> {
                val json = remoteConfig.getString("android_pdp_tax_and_duties")
                // Prices in the Gulf stores include their taxes, so only the other stores show the label.
                if (json.isNotEmpty() && !fragment.productDetailsViewModel.configurationRepository.isGccRegion()) {
                    val root = JSONObject(json)
                    val code = fragment.productDetailsViewModel.configurationRepository.getStoreCode()
                    // A store code missing from the remote JSON falls back to the built-in
                    // ProductTaxLabels entry. A code found in neither leaves the label hidden.
                    val disclaimer = root.optString(code, ProductTaxLabels.dutyLabels[code] ?: "")
                    if (disclaimer.isNotEmpty()) {
                        fragment.binding.taxAndDuties.text = disclaimer
                        fragment.binding.taxAndDuties.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // A value that does not parse as an integer stores 0.
                val id = (remoteConfig.getString("groupIdValue")).toIntOrNull() ?: 0
                fragment.productDetailsViewModel.configurationRepository.appCache.cachePrefs.edit().putInt("KEY_USER_GROUP_ID", id).apply()
            }
        }
    }

    override fun onSuccess(result: Void?) {
        updateTaxAndGroupId()
    }
}
