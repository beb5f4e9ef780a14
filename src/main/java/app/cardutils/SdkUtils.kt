package app.cardutils

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardpayment.CardType
import app.config2.SdkInstanceContext
import app.config2.ViewDimension
import app.push.CampaignData
import app.push.notification.CancelAlarmLog
import checks.Requirement
import inapp.style.InAppStyle
import kl.ScreenConfig
import com.moengage.pushbase.activities.PushTracker
import com.levelshoes.R
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.campaign.Campaign
import app.nortavan.NortaVanMeta
import campaigndata.CampaignPayload

/**
 * Helpers for locale, cards, sheets, notifications and JSON shared across the app.
 */
object SdkUtils {

    /**
     * The preferences file and key under which the selected language is kept.
     */
    private const val PREFS_NAME = "level_shoes_cache"
    private const val KEY_SELECTED_LANGUAGE = "key_selected_language"
    private const val DEFAULT_LANGUAGE = "en"

    /**
     * Notifications of one campaign share this id and differ by tag.
     */
    private const val NOTIFICATION_ID = 17987

    /**
     * Mada debit cards are recognised by these leading digits before the card schemes they are
     * co-branded with.
     */
    private val MADA_PREFIXES = listOf(
        "588845", "440647", "440795", "446404", "457865", "968208", "636120", "417633",
        "468540", "468541", "468542", "468543", "446393", "588847", "400861", "409201",
        "458456", "484783", "968205", "462220", "455708", "588848", "455036", "968203",
        "486094", "486095", "486096", "504300", "440533", "489318", "489319", "445564",
        "968211", "401757", "410685", "432328", "428671", "428672", "428673", "968206",
        "446672", "543357", "434107", "431361", "604906", "521076", "588850", "968202",
        "535825", "529415", "543085", "524130", "554180", "549760", "588849", "968209",
        "524514", "529741", "537767", "535989", "536023", "513213", "585265", "588983",
        "588982", "589005", "508160", "531095", "530906", "532013", "968201", "422817",
        "422818", "422819", "410834", "428331", "483010", "483011", "483012", "589206",
        "968207", "419593", "439954", "530060", "531196", "420132",
    )

    private val VISA_ELECTRON_PREFIXES = listOf("4026", "417500", "4405", "4508", "4844", "4913", "4917")

    private val MAESTRO_PREFIXES = listOf("5018", "5020", "5038", "5893", "6304", "6759", "6761", "6762", "6763")

    /**
     * The language saved by the language choice, "en" until one is saved.
     */
    @JvmStatic
    fun getSelectedLanguage(context: Context?): String {
        if (context == null) return DEFAULT_LANGUAGE
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(KEY_SELECTED_LANGUAGE, null)
            ?.takeIf { it.isNotEmpty() }
            ?: DEFAULT_LANGUAGE
    }

    /**
     * Switches the resources of context, and the process default, to the language; "ar" also turns
     * the layout direction right to left. Without a context nothing changes.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setAppLocale(context: Context?, language: String) {
        if (context == null) return
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * The id of the card type that the number's leading digits belong to, or an empty text when
     * they match none. Mada is checked first, since its cards also start like Visa or Mastercard.
     */
    @JvmStatic
    fun getCardTypeId(cardNumber: String): String {
        val digits = cardNumber.filter { it.isDigit() }
        if (digits.isEmpty()) return ""
        val type = when {
            MADA_PREFIXES.any { digits.startsWith(it) } -> CardType.MADA
            digits.startsWith("34") || digits.startsWith("37") -> CardType.AMEX
            VISA_ELECTRON_PREFIXES.any { digits.startsWith(it) } -> CardType.VISA_ELECTRON
            digits.startsWith("4") -> CardType.VISA
            MAESTRO_PREFIXES.any { digits.startsWith(it) } -> CardType.MAESTRO
            prefixIn(digits, 2, 51..55) || prefixIn(digits, 4, 2221..2720) -> CardType.MASTERCARD
            digits.startsWith("6011") || digits.startsWith("65") || prefixIn(digits, 3, 644..649) -> CardType.DISCOVER
            prefixIn(digits, 3, 300..305) || digits.startsWith("36") || digits.startsWith("38") ||
                digits.startsWith("39") -> CardType.DINERS_CLUB
            else -> null
        }
        return type?.id ?: ""
    }

    private fun prefixIn(digits: String, length: Int, range: IntRange): Boolean =
        digits.length >= length && digits.substring(0, length).toInt() in range

    /**
     * Lets the sheet's own layout show its shape: the sheet container behind the view becomes
     * transparent, and the window resizes for the keyboard so fields stay above it.
     */
    @JvmStatic
    fun setupBottomSheet(fragment: DialogFragment, view: View) {
        fragment.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * A white status bar with dark icons over the activity's content.
     */
    @JvmStatic
    fun configureStatusBar(activity: Activity, root: View) {
        val window = activity.window
        window.statusBarColor = Color.WHITE
        WindowInsetsControllerCompat(window, root).isAppearanceLightStatusBars = true
    }

    /**
     * The nav host of one bottom navigation tab: the one already added under tag, or a new host of
     * the graph added to the main container under that tag.
     */
    @JvmStatic
    fun findOrAddNavHostFragment(fragmentManager: FragmentManager, tag: String, graphId: Int): NavHostFragment {
        val existing = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
        if (existing != null) return existing
        val navHostFragment = NavHostFragment.create(graphId)
        fragmentManager.beginTransaction()
            .add(R.id.nav_host_fragment, navHostFragment, tag)
            .commitNow()
        return navHostFragment
    }

    /**
     * Lays the list's items out side by side in one row.
     */
    @JvmStatic
    fun setupFlexboxLayout(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * The text as it is when the comparison is case-sensitive, otherwise in lower case.
     */
    @JvmStatic
    fun normalizeCase(value: String, caseSensitive: Boolean): String =
        if (caseSensitive) value else value.lowercase()

    /**
     * The current time in UTC as ISO-8601 with milliseconds, e.g. "2024-05-01T09:30:00.000Z".
     */
    @JvmStatic
    fun currentTimestampString(): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date())
    }

    @JvmStatic
    fun currentEpochSeconds(): Long = System.currentTimeMillis() / 1000

    /**
     * Converts a plain value to JSON: maps and JSON objects to objects, collections, arrays and
     * JSON arrays to arrays, numbers, booleans and texts to primitives, null to JSON null and any
     * other value to its text.
     */
    @JvmStatic
    fun toJsonElement(value: Any?): JsonElement = when (value) {
        null, JSONObject.NULL -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is JSONObject -> jsonObjectToMap(value)
        is JSONArray -> JsonArray((0 until value.length()).map { toJsonElement(value.opt(it)) })
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJsonElement(v) })
        is Collection<*> -> JsonArray(value.map { toJsonElement(it) })
        is Array<*> -> JsonArray(value.map { toJsonElement(it) })
        else -> JsonPrimitive(value.toString())
    }

    /**
     * The JSON object with each of its values converted by [toJsonElement].
     */
    @JvmStatic
    fun jsonObjectToMap(jsonObject: JSONObject): JsonObject {
        val content = LinkedHashMap<String, JsonElement>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            content[key] = toJsonElement(jsonObject.opt(key))
        }
        return JsonObject(content)
    }

    /**
     * A push sent only to refresh data carries "moe_sync" set to true and is never shown.
     */
    @JvmStatic
    fun isSyncDataMode(payload: Bundle): Boolean =
        payload.getString("moe_sync", "false").toBoolean()

    /**
     * The tag under which a campaign's notification is posted, so a later one of the same
     * campaign replaces it.
     */
    @JvmStatic
    fun notificationTagFor(campaignId: String): String = "moe_$campaignId"

    @JvmStatic
    fun postNotification(context: Context, notification: Notification, tag: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(tag, NOTIFICATION_ID, notification)
    }

    @JvmStatic
    fun cancelNotification(context: Context, tag: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(tag, NOTIFICATION_ID)
    }

    /**
     * The tap of a push's action button: the messaging SDK's tap activity, with the push payload
     * as extras, which runs the button's action and opens the app.
     */
    @JvmStatic
    fun getRedirectIntent(context: Context, payload: Bundle): Intent =
        Intent(context, PushTracker::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtras(payload)
        }

    /** Throws with the requirement's message when [check] does not hold. */
    @JvmStatic
    fun checkRequirement(requirement: Requirement, check: () -> Boolean) {
        if (!check()) throw IllegalStateException(requirement.message)
    }

    /** A campaign shown only as a receipt; its receipt is tracked by the caller. */
    @JvmStatic
    fun trackNotificationSkipped(context: Context, campaign: CampaignData, sdkInstance: SdkInstanceContext) {
        sdkInstance.logger.log { "PushBase_9.1.0_Utils trackNotificationSkipped() : ${campaign.campaignId}" }
    }

    /** A persistent campaign ("isPersistent") stays until it is tapped or dismissed by the app. */
    @JvmStatic
    fun shouldMakeOngoing(campaign: CampaignData, sdkInstance: SdkInstanceContext): Boolean =
        campaign.addOnFeatures.isPersistent

    /**
     * A rich-push template shows its close button and dismiss button for a campaign that can't be
     * swiped away, the persistent one.
     */
    @JvmStatic
    fun canShowNotification(campaign: CampaignData, sdkInstance: SdkInstanceContext): Boolean =
        shouldMakeOngoing(campaign, sdkInstance)

    /** Cancels the reminder alarm [alarmId] that a snooze or remind-later action of the campaign set. */
    @JvmStatic
    fun cancelAlarm(context: Context, sdkInstance: SdkInstanceContext, payload: Bundle, alarmId: Int) {
        try {
            val intent = Intent("MOE_ACTION_SHOW_NOTIFICATION")
                .setClassName(context, "com.moengage.pushbase.internal.MoEPushReceiver")
            val alarm = PendingIntent.getBroadcast(
                context, alarmId, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            ) ?: return
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarm)
            alarm.cancel()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = CancelAlarmLog)
        }
    }

    /**
     * The size of an in-app's container when it takes the whole screen: the screen, less the status bar and the
     * style's margins (in percent of the screen's width and height).
     */
    fun calculateContainerSize(screenConfig: ScreenConfig, style: InAppStyle): ViewDimension {
        val screen = screenConfig.screenDimension
        val margin = style.margin
        return ViewDimension(
            screen.width - ((margin.left + margin.right) * screen.width / 100).toInt(),
            screen.height - screenConfig.statusBarHeight - ((margin.top + margin.bottom) * screen.height / 100).toInt()
        )
    }

    /**
     * The size an in-app view's style gives it on [screen]: width and height in percent of the screen's width and
     * height.
     */
    fun calculateStyledDimensions(screen: ViewDimension, style: InAppStyle): ViewDimension =
        ViewDimension(
            (style.width * screen.width / 100).toInt(),
            (style.height * screen.height / 100).toInt()
        )

    /** The test in-app session [meta] as it is kept. */
    fun toTestCampaignJson(meta: NortaVanMeta): JSONObject = JSONObject()
        .put("campaign_id", meta.campaignId)
        .put("campaign_attributes", JSONObject(meta.campaignAttributes.toString()))
        .put("session_start_time", meta.sessionStartTime)
        .put("nortavan_version", meta.nortaVanVersion)

    /** The test in-app session kept as [json] by [toTestCampaignJson]. */
    fun toNortaVanMeta(json: JSONObject): NortaVanMeta = NortaVanMeta(
        json.getString("campaign_id"),
        jsonObjectToMap(json.optJSONObject("campaign_attributes") ?: JSONObject()),
        json.getLong("session_start_time"),
        json.getString("nortavan_version")
    )

    /**
     * The shown campaign [payload] as the in-app lifecycle sees it: the app's own (self-handled) ones, those the SDK
     * shows, or, without a template, ignored ones.
     */
    fun toInAppConfigMeta(sdkInstance: SdkInstanceContext, payload: Campaign): CampaignPayload = when (payload.templateType) {
        "SELF_HANDLED" -> CampaignPayload.Other(payload.campaignId, payload.campaignName, payload.campaignContext)
        "" -> CampaignPayload.Ignored(payload.campaignId, payload.campaignName, payload.campaignContext)
        else -> CampaignPayload.Native(payload.campaignId, payload.campaignName, payload.campaignContext)
    }

    /** The text colour of a text or button widget's [style]: its font's colour. */
    fun getTextColor(sdkInstance: SdkInstanceContext, style: inapp.style.TextStyle2): Int = getColor(style.font.color)

    /** [color] of an in-app style as an ARGB colour int. */
    fun getColor(color: inapp.model.Color): Int = inapp.views.colorOf(color)

    /** Places a widget in its parent of [orientation] by [style]'s alignment. */
    fun setLayoutGravity(params: android.widget.LinearLayout.LayoutParams, orientation: inapp.enums.Orientation, style: InAppStyle) =
        inapp.views.applyLayoutParams(params, orientation, style)

    /** Gives [drawable] the corners and the outline of [border] (in dp, scaled by [density]). */
    fun applyBorder(border: inapp.model.Border, drawable: android.graphics.drawable.GradientDrawable, density: Float) =
        inapp.views.applyBackgroundImage(border, drawable, density)

    /** Sets [drawable] as [view]'s background. */
    fun setBackground(drawable: android.graphics.drawable.Drawable, view: View) = inapp.views.applyBackground(drawable, view)

    /** The gravity of a widget's text for [alignment]; null where the style gives none. */
    fun getTextGravity(alignment: inapp.model.enums.ViewAlignment): Int? = when (alignment) {
        inapp.model.enums.ViewAlignment.START -> android.view.Gravity.START
        inapp.model.enums.ViewAlignment.END -> android.view.Gravity.END
        inapp.model.enums.ViewAlignment.CENTER -> android.view.Gravity.CENTER
        inapp.model.enums.ViewAlignment.TOP -> android.view.Gravity.TOP
        inapp.model.enums.ViewAlignment.BOTTOM -> android.view.Gravity.BOTTOM
        inapp.model.enums.ViewAlignment.NONE -> null
    }

    /**
     * A descriptor named [serialName] of [kind] over [typeParameters]; [builderAction] runs once while it is built,
     * and the descriptor has no elements.
     */
    fun buildDescriptor(
        serialName: String,
        kind: app.sequence.DescriptorKind,
        typeParameters: Array<app.sequence.ElementDescriptor>,
        builderAction: () -> Unit
    ): sequence.ClassSerialDescriptor {
        builderAction()
        return sequence.ClassSerialDescriptor(serialName, kind, emptyList(), emptyList(), typeParameters)
    }

    /** The hash of a descriptor: its name, its element names and descriptors, and [typeParams]. */
    fun computeDescriptorHash(serial: sequence.ClassSerialDescriptor, typeParams: Array<app.sequence.ElementDescriptor>): Int {
        var result = serial.name.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        for (i in 0 until serial.size()) {
            result = 31 * result + serial.getNameAt(i).hashCode()
            result = 31 * result + serial.getElementAt(i).name.hashCode()
        }
        return result
    }
}
