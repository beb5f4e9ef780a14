/*
 * Wraps one object of varying type in target, with kind recording which one, and implements many
 * callback interfaces by casting target to the type each method needs. Typed constructors set the
 * kind and often build target themselves, picking newer or older helpers by API level; the
 * two-argument constructor takes any object and kind. Only getDataClass and toString look at kind,
 * so calling a method meant for another kind fails with ClassCastException. A few methods ignore
 * target and work only on their arguments.
 */
package app.wrapper

import accessibility.ElevationTokens
import analytics.EventCallback
import analytics.EventRecorder
import analytics.LogChannel
import analytics.MeasurementComponent
import analytics.MeasurementHost
import android.content.ClipData
import android.content.ClipDescription
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.media.AudioAttributes
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputContentInfo
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.a3_2
import androidx.core.view.d_2
import androidx.core.view.f_2
import androidx.core.view.g0_2
import androidx.core.view.i0_2
import androidx.core.view.z2_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import app.core3.CampaignWrapper
import app.core3.MenuPresenter
import app.event.Api29AudioHelper
import app.event.Api32AudioHelper
import app.event.AudioAttrs
import app.event.EventProcessor
import app.lifecycle.SwipeableProductUpdater
import app.ui.pager.OutOfStockHeaderUpdate
import catalog.PreviewSource
import client.BindingReportListener
import client.ClientCallbacks
import client.RemoteClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.measurement.d1_2
import com.google.android.gms.internal.measurement.o1_2
import com.google.android.gms.internal.measurement.s1_2
import connection.ConnectionObserver
import content.HomePageConstants
import domain.FontRequest
import domain.HomeScreen
import emoji.Api28SignatureHelper
import emoji.LegacySignatureHelper
import emoji.SignatureHelper
import engagement.EngagementContinuation
import events.OnEventListener
import factory.ProductTitle
import fonts.SlotInfo
import fragments.TabSelectedListener
import fragments.WishListTopBarUpdate
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Collections
import loader.ByteConverter
import provider.ValueProvider
import settings.PreviewSettings
import util.ArrayUtil
import wishlist.WishListPreviews

/** Holds one of several wrapped objects in [target]; [kind] tells which one. */
class MultiTypeDelegate : CampaignWrapper, HomeScreen, HomePageConstants, ElevationTokens, ProductTitle,
    ValueProvider, ByteConverter, TabSelectedListener, ClientCallbacks, BindingReportListener, EventCallback {
    /**
     * The typed constructors set kinds 7, 9, 10, 11, 12, 13 and 18; other values, such as 22 and
     * 24, come only through the two-argument constructor.
     */
    var kind = 0

    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 18
        target = workDatabase
    }

    constructor(attributes: AudioAttrs, flags: Int) : this(attributes)

    constructor(attributes: AudioAttrs) {
        kind = 12
        val builder = AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(attributes.flags)
            .setUsage(attributes.usage)
        // Capture policy is applied from API 29 and spatialization from API 32; the checks are
        // separate, so API 32 and above gets both before build.
        val sdkInt = ArrayUtil.SDK_INT
        if (sdkInt >= 29) {
            Api29AudioHelper.apply(builder, attributes.capturePolicy)
        }
        if (sdkInt >= 32) {
            Api32AudioHelper.apply(builder, attributes.spatialization)
        }
        target = builder.build()
    }

    /**
     * A null target is accepted; any other object that is not an InputContentInfo throws
     * ClassCastException here.
     */
    constructor(iotState: Any?) {
        kind = 10
        target = iotState as InputContentInfo?
    }

    /**
     * The helper chosen here by API 28 is the one generateFontRequest later uses to read package
     * signatures.
     */
    constructor() {
        kind = 11
        target = if (Build.VERSION.SDK_INT >= 28) {
            Api28SignatureHelper()
        } else {
            LegacySignatureHelper()
        }
    }

    constructor(window: Window, view: View) {
        kind = 9
        if (Build.VERSION.SDK_INT >= 30) {
            i0_2(view).b = view
        } else {
            g0_2(view)
        }
        // API level 30 decides both which call is made on view and which object is stored in
        // target.
        target = if (Build.VERSION.SDK_INT >= 30) {
            a3_2(window)
        } else {
            z2_2(window)
        }
    }

    constructor(batteryLevel: ClipData, iotState: Int) {
        kind = 7
        target = if (Build.VERSION.SDK_INT >= 31) d_2(batteryLevel, iotState) else f_2(batteryLevel, iotState)
    }

    constructor(override: EngagementContinuation) : this(override, 13)

    override fun getInputContent(): Any? = target as InputContentInfo?

    override fun getContentUri2(): Uri? = (target as InputContentInfo).contentUri

    /**
     * These InputContentInfo accessors cast target without a null check, so a null target throws,
     * while getInputContent above allows null.
     */
    override fun getClipDescription(): ClipDescription? {
        return (target as InputContentInfo).description
    }

    override fun getLinkUri2(): Uri? {
        return (target as InputContentInfo).linkUri
    }

    override fun requestContentPermission() {
        (target as InputContentInfo).requestPermission()
    }

    override fun wrapBytes(bytes: ByteArray): Any? {
        return ByteBuffer.wrap(bytes)
    }

    /**
     * Only kind 22 reports ByteBuffer; every other kind, including ones unrelated to bytes,
     * reports InputStream.
     */
    override fun getDataClass(): Class<*> {
        return if (kind != 22) {
            InputStream::class.java
        } else {
            ByteBuffer::class.java
        }
    }

    companion object {
        @JvmStatic
        fun decodeImageDataUrl(dataUrl: String): ByteArrayInputStream {
            // A URL such as data:image/png;base64, followed by its payload, passes all three
            // checks: the text before the first comma must end with ;base64, and everything after
            // that comma is decoded with default flags. Each failed require throws
            // IllegalArgumentException.
            require(dataUrl.startsWith("data:image")) { "Not a valid image data URL." }
            val commaIndex = dataUrl.indexOf(',')
            require(commaIndex != -1) { "Missing comma in data URL." }
            require(dataUrl.substring(0, commaIndex).endsWith(";base64")) { "Not a base64 image data URL." }
            val decoded = Base64.decode(dataUrl.substring(commaIndex + 1), 0)
            return ByteArrayInputStream(decoded)
        }
    }

    /**
     * Both connection callbacks forward directly to the ConnectionObserver in target: the index
     * goes to onSuspended and the reset to onConnected.
     */
    override fun dispatchIndex(mode: Int) {
        (target as ConnectionObserver).onSuspended(mode)
    }

    override fun dispatchReset() {
        (target as ConnectionObserver).onConnected()
    }

    override fun onBindingResult(result: ConnectionResult) {
        // When the result's b is 0, the client is asked for its remote service with its own
        // scopes. Any other value goes to the failure listener and is dropped when that listener
        // is null.
        if (result.b == 0) {
            val client = target as RemoteClient
            client.getRemoteService(null, client.getScopes())
            return
        }
        val failureListener = (target as RemoteClient).failureListener
        failureListener?.onFailure(result)
    }

    override fun handleEvent(name: String?, bundle: Bundle?) {
        // Any non-empty name throws; only a null or empty name reaches the recorder, which logs an
        // _err event with origin auto, the bundle and the current time.
        if (!TextUtils.isEmpty(name)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        val recorder = target as EventRecorder
        recorder.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    override fun setMenuPresenter(signatureFactory: MenuPresenter) {
        val actionMenuView = target as ActionMenuView
        actionMenuView.v?.setMenuPresenter(signatureFactory)
    }

    override fun onToolbarItemSelected(isVisible: MenuPresenter, isEnabled: MenuItem): Boolean {
        val menu = target as ActionMenuView
        var handled = false
        if (menu.A != null) {
            // The menu's click listener is the toolbar's delegate; run the toolbar's handling directly.
            val listener = menu.A as MultiTypeDelegate
            val toolbar = listener.target as Toolbar
            if (!toolbar.G.a(isEnabled)) {
                val nextModeUnhandled = toolbar.I
                if (nextModeUnhandled == null ||
                    !(nextModeUnhandled as SwipeableProductUpdater).actionBar.windowCallback.onMenuItemSelected(0, isEnabled)
                ) {
                    return handled
                }
            }
            handled = true
        }
        return handled
    }

    /**
     * getSlot and isChecked read their argument as SlotInfo and never touch target.
     */
    override fun getSlot(view: Any?): Int {
        return (view as SlotInfo).slot
    }

    override fun isChecked(view: Any?): Boolean {
        return (view as SlotInfo).checked
    }

    override fun onPreviousPageRequested(pageListView: View): Boolean {
        val viewpager = pageListView as ViewPager2
        val onPageChangeCallback = target as OutOfStockHeaderUpdate
        // Takes the page before the passed ViewPager2's current item (for example 3 gives 2) but
        // moves the callback's own viewPager there with smooth scrolling, and only when its r is
        // true; true is returned either way.
        val nextModePosition = viewpager.currentItem - 1
        val pager = onPageChangeCallback.viewPager
        if (pager.r) {
            pager.b(nextModePosition, true)
        }
        return true
    }

    override fun buildSnapshot(): Any {
        // Both the payload and helper casts must hold, or building the snapshot throws
        // ClassCastException.
        val state = target as EventProcessor
        return WishListPreviews(
            state.payload as PreviewSource,
            state.helper as PreviewSettings
        )
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun generateFontRequest(info: ProviderInfo, manager: PackageManager): FontRequest {
        val authority = info.authority
        val packageName = info.packageName
        val signatures = (target as SignatureHelper).getSigningSignatures(manager, packageName)
        val signatureBytes = ArrayList<ByteArray>()
        for (signature in signatures) {
            signatureBytes.add(signature.toByteArray())
        }
        // All signatures go into one inner list, so the request carries a single certificate set,
        // with emojicompat-emoji-font as its query.
        val certificates = Collections.singletonList(signatureBytes)
        return FontRequest(authority, packageName, "emojicompat-emoji-font", certificates)
    }

    fun registerOnEventListener(listener: OnEventListener) {
        val sdk = target as s1_2
        // The duplicate scan and the add happen under the lock on sdk.d, so they act as one step.
        // An already present listener only logs a warning, and the early return leaves the inline
        // synchronized block and releases the lock.
        val wrapper = synchronized(sdk.d) {
            for (i in 0 until sdk.d.size) {
                if (listener == (sdk.d[i] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            val created = o1_2(listener)
            sdk.d.add(Pair(listener, created))
            created
        }
        if (sdk.g != null) {
            // Direct registration is tried only when g is set, and it returns on success. The
            // listed exception types are logged and fall through to the d1_2 task created with
            // argument 2; any other exception is rethrown. A null g goes straight to that task.
            try {
                sdk.g.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                if (e !is RemoteException && e !is BadParcelableException && e !is IllegalArgumentException &&
                    e !is IllegalStateException && e !is NetworkOnMainThreadException &&
                    e !is NullPointerException && e !is SecurityException && e !is UnsupportedOperationException
                ) {
                    throw e
                }
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        sdk.b(d1_2(sdk, wrapper, 2))
    }

    override fun toString(): String {
        // Only kind 24 adds the wrapped fragment to the default text; the cast throws if that
        // target is not a WishListTopBarUpdate.
        return when (kind) {
            24 -> super.toString() + "{fragment=" + (target as WishListTopBarUpdate) + "}"
            else -> super.toString()
        }
    }

    fun logWithLevel(level: Int, message: String?, args: List<*>, fromService: Boolean, monitored: Boolean) {
        val logger = ((target as MeasurementComponent).host as MeasurementHost).logger
        MeasurementHost.ensureInitialized(logger)
        // The channel is picked from level minus one: 1 is debug, 2 error, 4 verbose, 5 warning,
        // and 3 or any other value is info. For errors and warnings, fromService wins over
        // monitored; for example, level 5 with fromService false and monitored true uses
        // logger.warning.
        val channel: LogChannel = when (level - 1) {
            0 -> logger.debugLog
            1 -> if (fromService) {
                logger.errorFromService
            } else if (!monitored) {
                logger.errorNotMonitored
            } else {
                logger.error
            }
            3 -> logger.verboseLog
            4 -> if (fromService) {
                logger.warningFromService
            } else if (!monitored) {
                logger.warningNotMonitored
            } else {
                logger.warning
            }
            else -> logger.infoLog
        }
        // One to three args go to the matching method along with the message; no args, or more
        // than three, log only the message and drop the args.
        when (args.size) {
            1 -> channel.logWithArg(args[0], message)
            2 -> channel.logWithTwoArgs(args[0], args[1], message)
            3 -> channel.logWithThreeArgs(args[0], args[1], args[2], message)
            else -> channel.log(message)
        }
    }
}
