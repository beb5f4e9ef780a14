package app.pdp.handlers

import android.view.View
import app.remote_config.RemoteConfigManager
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import org.json.JSONObject

/**
 * Mode 0 shows the tax disclaimer; any other mode stores the user group id.
 */
class TaxAndGroupUpdater(private val remoteConfig: RemoteConfigManager, private val fragment: ProductDetailsFragment, private val mode: Int) : (Void?) -> Unit {
    fun updateTaxAndGroupId() {
        when (mode) {
            0 -> {
                val json = remoteConfig.getString("android_pdp_tax_and_duties")
                if (json.isNotEmpty() && !fragment.productDetailsViewModel.configurationRepository.isTaxLabelHidden) {
                    // A malformed config string makes JSONObject throw JSONException.
                    val root = JSONObject(json)
                    val code = fragment.productDetailsViewModel.configurationRepository.countryCode
                    // The remote value for the country wins, then the built-in label, then empty,
                    // which leaves the label hidden.
                    var disclaimer = root.optString(code, ProductTaxLabels.DUTY_LABELS[code] ?: "")
                    if (disclaimer.isNotEmpty()) {
                        fragment.binding.duties.text = disclaimer
                        fragment.binding.duties.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // A value that is not a number stores 0, e.g. "12" gives 12 and "abc" gives 0.
                val id = (remoteConfig.getString("groupIdValue")).toIntOrNull() ?: 0
                fragment.productDetailsViewModel.configurationRepository.preferencesManager.sharedPreferences.edit().putInt("KEY_USER_GROUP_ID", id).apply()
            }
        }
    }

    override fun invoke(p1: Void?) {
        updateTaxAndGroupId()
    }
}
