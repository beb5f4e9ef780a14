package app.payment

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import androidx.navigation.NavController
import app.config2.DeviceType
import app.config2.SdkInstanceContext
import app.filter2.StringConditionEvaluator
import app.rules2.CampaignAttributeFilter
import app.rules2.Operator
import app.rules2.ValueType
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject

/**
 * Navigation and notification-layout helpers shared by screens and background jobs.
 */
object NavigationHelper {
    private const val TAG = "NavigationHelper"

    /**
     * Navigates by the action or destination id only when the current destination knows it, so a
     * second tap, or a tap after the screen already moved on, does nothing instead of throwing.
     */
    /** The nav controller of the host that holds the fragment. */
    @JvmStatic
    fun navController(fragment: androidx.fragment.app.Fragment): NavController =
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun findNavController(fragment: androidx.fragment.app.Fragment): NavController = navController(fragment)

    @JvmStatic
    fun navigate(navController: NavController, resId: Int) {
        val current = navController.currentDestination
        val known = current?.getAction(resId) != null || navController.graph.findNode(resId) != null
        if (known) {
            navController.navigate(resId)
        } else {
            Log.w(TAG, "navigate(): no action or destination $resId from $current")
        }
    }

    /**
     * A failed background call is only logged; whatever state observers already had stays.
     */
    @JvmStatic
    fun logError(throwable: Throwable) {
        Log.e(TAG, "Request failed", throwable)
    }

    /**
     * From Android 12 on, notifications use the decorated layouts that the system frames itself.
     */
    @JvmStatic
    fun isNewLayout(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    @JvmStatic
    fun isTablet(deviceType: DeviceType): Boolean = deviceType == DeviceType.TABLET

    /**
     * Tablets, screens at least 600dp wide on their short side, get the big variant of a layout,
     * with room for the taller image; other devices the regular one. The layout does not depend
     * on the SDK instance.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    internal fun selectLayout(layoutId: Int, bigLayoutId: Int, sdkInstance: SdkInstanceContext): Int =
        if (Resources.getSystem().configuration.smallestScreenWidthDp >= 600) bigLayoutId else layoutId

    /**
     * The label of the application as the launcher shows it, or an empty text when the package
     * manager cannot give it.
     */
    @JvmStatic
    fun getAppName(context: Context): String =
        try {
            context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        } catch (e: Exception) {
            Log.e(TAG, "getAppName(): ", e)
            ""
        }

    /**
     * Whether an event's attributes ([data]) meet the attribute conditions of a trigger path's
     * [filters] (attribute name to value): each attribute is there with the value, compared as text
     * regardless of case.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun isMatching(sdkInstance: SdkInstanceContext, filters: JSONObject, data: JSONObject): Boolean =
        filters.keys().asSequence().all { name ->
            data.has(name) && StringConditionEvaluator().matches(
                CampaignAttributeFilter(name, Operator.EQUAL_TO, ValueType.STRING, JsonPrimitive(filters.get(name).toString()), caseSensitive = false),
                JsonPrimitive(data.get(name).toString())
            )
        }
}
