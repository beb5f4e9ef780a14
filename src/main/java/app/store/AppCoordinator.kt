/*
 * Holds six untyped slots and a variant number, and several unrelated feature sets share them.
 * Each constructor fills the slots with one feature's objects. The methods for that feature read
 * the slots back by casting, so a method only works on an instance built by the matching
 * constructor, and any other pairing throws ClassCastException. The matching sets are: view
 * holders with getRoot; a navigation context with buildTaskStack, findDestination and
 * verifyAllDestinations; a cache index with getOrAdd, maybeRemove, store, evictUntil and the
 * companion's read and write; a Firebase request builder with startRpc; and SDK tracking with the
 * track methods.
 */
package app.store

import app.diagnostics.DatabaseHelper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import app.config2.Attribute
import app.analytics.DeviceAttribute
import app.config2.SdkInstanceContext
import com.google.firebase.FirebaseApp
import app.core.storage.DataMarshaller
import app.dispatch.ActivityMatch
import app.dispatch.BaseContextStep
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.dispatch.NavDestinationEntry
import androidx.navigation.NavGraph
import app.dispatch.NavGraphIterator
import app.dispatch.NavNameResolver
import app.logging.SdkLogger
import app.analytics.UserDataCoordinator
import com.google.android.gms.cloudmessaging.Rpc
import coredb.CoreDbMarshaller
import androidx.media3.database.DatabaseProvider
import eventhelper.EventHelper
import app.datacenter.AnalyticsParams
import com.airbnb.lottie.FontAssetDelegate
import handlers.InstanceHandler
import com.google.firebase.heartbeatinfo.HeartBeatInfo.HeartBeat
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.UserAgentPublisher
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.concurrent.ExecutionException
import lambdas.DataTrackingCallback
import com.airbnb.lottie.utils.Logger
import androidx.media3.common.util.Util
import com.airbnb.lottie.model.MutablePair
import platform.PlatformInfoProvider
import app.network.SessionHandler
import sdkutils.SdkUtils
import taskstack.IntentStack
import app.pool.PendingTask

class AppCoordinator {
  /**
   * Every constructor sets this, either from its caller or as a fixed value: 0 for the cache
   * index, 1 for navigation, 2 for fonts, 3 for Firebase and 14 for tracking. In the migration
   * constructor it selects the slot contents.
   */
  @JvmField
  var variant: Int

  /**
   * Depending on the constructor, this holds the root view, a Context, the FirebaseApp, an
   * SdkInstanceContext, the cache's key-to-content map or a MutablePair.
   */
  @JvmField
  val first: Any?

  @JvmField
  val second: Any?

  @JvmField
  val third: Any?

  @JvmField
  var fifth: Any? = null

  /**
   * Declared var because the NavController constructor assigns the graph only after delegating to
   * the Context constructor, which leaves this slot null.
   */
  @JvmField
  var fourth: Any? = null

  /**
   * Declared var because evictUntil sets it to null once the legacy index storage has been
   * deleted, so later calls skip that storage.
   */
  @JvmField
  var sixth: Any? = null

  // The names binding-style callers give the six slots, in constructor order.
  val layout: View get() = first as View
  val secondary: Any? get() = second
  val tertiary: Any? get() = third
  val extra: Any? get() = fourth
  val delegate: Any? get() = fifth
  val fallback: Any? get() = sixth
  // The tag the migration helpers log with
  val tag: Any? get() = fourth
  // view_expandable_header_body
  val body: Any? get() = second
  val divider: Any? get() = third
  val heading: Any? get() = fourth
  val icon: Any? get() = fifth
  val locationBody: Any? get() = sixth
  // The same header views under the names the product page and its click handler use
  val bodyText: MaterialTextView get() = second as MaterialTextView
  val footerText: MaterialTextView get() = sixth as MaterialTextView
  val toggleIcon: androidx.appcompat.widget.AppCompatImageView get() = fifth as androidx.appcompat.widget.AppCompatImageView
  // view_custom_edit_text
  val layoutTextInput: TextInputLayout get() = fourth as TextInputLayout
  val editText: com.google.android.material.textfield.TextInputEditText get() = second as com.google.android.material.textfield.TextInputEditText
  val textPicker: MaterialTextView get() = sixth as MaterialTextView

  // item_recommended_product, its views in the slots that layout, secondary, tertiary, extra,
  // delegate and fallback read
  constructor(
    rootView: ConstraintLayout,
    buttonBookmark: androidx.appcompat.widget.AppCompatImageButton,
    image: androidx.appcompat.widget.AppCompatImageView,
    textBrand: MaterialTextView,
    textName: MaterialTextView,
    textPrice: MaterialTextView,
    variant: Int,
  ) : this(rootView as Any?, buttonBookmark, image, textBrand, textName, textPrice, variant)

  /**
   * Stores the arguments without checking them. Type errors only appear when a getter or method
   * casts a slot.
   */
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, variant: Int) {
    this.variant = variant
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
    this.sixth = sixth
  }

  // The navigation library keeps the controller's context to itself, so the caller passes it.
  constructor(navController: NavController, context: Context) : this(context) {
    // By this point this(context) has already set the intent and the empty destination list, so
    // only the graph is left to add. buildTaskStack rejects the instance while this slot is null.
    this.fourth = navController.graph
  }

  /**
   * Delegates to the general constructor, so first holds the app, second the metadata, third the
   * Rpc, fourth the user-agent provider, fifth the heartbeat provider and sixth the installations
   * API. startRpc casts metadata, installations and both providers as non-null, so passing null
   * for any of them makes it throw.
   */
  constructor(
    app: FirebaseApp,
    metadata: PackageMetadata?,
    userAgentProvider: Provider<UserAgentPublisher>?,
    heartBeatProvider: Provider<HeartBeatInfo>?,
    installations: FirebaseInstallationsApi?,
  ) : this(
    app,
    metadata,
    // the app is checked before its context is read
    Rpc(app.also { it.checkNotDeleted() }.applicationContext),
    userAgentProvider,
    heartBeatProvider,
    installations,
    3,
  )

  /**
   * Only the encrypted instance is kept, in first. The unencrypted one is used only to build
   * fifth's marshaller, and sixth's marshaller wraps the encrypted instance.
   */
  constructor(
    context: Context,
    unencryptedSdkInstance: SdkInstanceContext,
    encryptedSdkInstance: SdkInstanceContext,
    unencryptedDbAdapter: DatabaseHelper,
    encryptedDbAdapter: DatabaseHelper,
    variant: Int,
  ) {
    this.variant = variant
    // The variant picks the log tag and the marshaller class and mode. For example, 17 gives
    // DataMarshaller mode 2 in both slots, 18 gives CoreDbMarshaller mode 1, and any value outside
    // 16 to 18, such as 5, gives CoreDbMarshaller mode 0.
    when (variant) {
      16 -> {
        this.first = encryptedSdkInstance
        this.second = unencryptedDbAdapter
        this.third = encryptedDbAdapter
        this.fourth = "InApp_9.1.0_DatabaseMigrationHelper"
        this.fifth = DataMarshaller(context, unencryptedSdkInstance, 1)
        this.sixth = DataMarshaller(context, encryptedSdkInstance, 1)
      }
      17 -> {
        this.first = encryptedSdkInstance
        this.second = unencryptedDbAdapter
        this.third = encryptedDbAdapter
        this.fourth = "PushBase_9.1.0_DatabaseMigrationHelper"
        this.fifth = DataMarshaller(context, unencryptedSdkInstance, 2)
        this.sixth = DataMarshaller(context, encryptedSdkInstance, 2)
      }
      18 -> {
        this.first = encryptedSdkInstance
        this.second = unencryptedDbAdapter
        this.third = encryptedDbAdapter
        this.fourth = "TriggerEvaluator_2.0.0_DatabaseMigrationHandler"
        this.fifth = CoreDbMarshaller(context, unencryptedSdkInstance, 1)
        this.sixth = CoreDbMarshaller(context, encryptedSdkInstance, 1)
      }
      else -> {
        this.first = encryptedSdkInstance
        this.second = unencryptedDbAdapter
        this.third = encryptedDbAdapter
        this.fourth = "Core_DatabaseMigrationHelper"
        this.fifth = CoreDbMarshaller(context, unencryptedSdkInstance, 0)
        this.sixth = CoreDbMarshaller(context, encryptedSdkInstance, 0)
      }
    }
  }

  /**
   * Fixed at variant 2. second and third start as empty maps, and sixth holds the default font
   * file extension.
   */
  constructor(callback: Drawable.Callback?, delegate: FontAssetDelegate?) {
    this.variant = 2
    this.first = MutablePair<String>()
    this.second = HashMap<Any?, Any?>()
    this.third = HashMap<Any?, Any?>()
    this.sixth = ".ttf"
    this.fifth = delegate
    // A null callback also fails the `is View` check, so it too logs the warning and leaves the
    // asset manager null.
    if (callback !is View) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.")
      this.fourth = null
    } else {
      this.fourth = callback.context.assets
    }
  }

  /**
   * generateSequence starts at the given context and applies BaseContextStep to each element until
   * the step returns null. The first element that ActivityMatch accepts is taken as the activity.
   */
  constructor(context: Context) {
    this.variant = 1
    this.first = context
    val activity = generateSequence(context, BaseContextStep.INSTANCE)
      .filter(ActivityMatch.INSTANCE)
      .firstOrNull() as Activity?
    this.second = activity
    // With no activity, the package's launch intent is used. If the package has none, an empty
    // Intent is used instead.
    val intent: Intent = if (activity != null) {
      Intent(context, activity.javaClass)
    } else {
      context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
    }
    // addFlags ORs these into any flags the launch intent already carries. buildTaskStack later
    // writes extras onto this same stored intent.
    intent.addFlags(268468224)
    this.third = intent
    this.fifth = ArrayList<NavDestinationEntry>()
  }

  /**
   * The two lazy values run their DataTrackingCallback modes only on first access, and Kotlin's
   * default lazy does so under a lock. second is the tag passed to the logger.
   */
  constructor(sdkInstance: SdkInstanceContext) {
    this.variant = 14
    this.first = sdkInstance
    this.second = "Core_DataTrackingHandler"
    this.third = UserDataCoordinator(sdkInstance)
    this.fourth = InstanceHandler(sdkInstance, 1)
    this.fifth = lazy(DataTrackingCallback(this, 0))
    this.sixth = lazy(DataTrackingCallback(this, 7))
  }

  /**
   * first maps keys to content, and second maps ids to keys. third marks ids removed since the
   * last store, and fourth marks ids added since then. fifth is the primary storage and sixth the
   * legacy index file, which evictUntil later migrates and deletes.
   */
  constructor(databaseProvider: DatabaseProvider?, cacheDir: File?) {
    this.variant = 0
    this.first = HashMap<String?, CachedContent>()
    this.second = SparseArray<String?>()
    this.third = SparseBooleanArray()
    this.fourth = SparseBooleanArray()
    val cachedContentStorage = CachedContentStorage(databaseProvider)
    // With a null cacheDir, java.io.File treats the name as a path relative to the working
    // directory.
    val cachedContentIndexFile = CachedContentIndexFile(File(cacheDir, "cached_content_index.exi"))
    this.fifth = cachedContentStorage
    this.sixth = cachedContentIndexFile
  }

  /**
   * Each entry's destination is looked up in the graph, and its id path relative to the previous
   * destination is appended. For example, if entry A yields two ids and entry B yields one, ids
   * has three elements and args is [argsA, argsA, argsB].
   */
  fun buildTaskStack(): IntentStack {
    if (fourth as NavGraph? == null) {
      throw IllegalStateException("You must call setGraph() before constructing the deep link")
    }
    if ((fifth as List<*>).isEmpty()) {
      throw IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link")
    }
    val deepLinkIds = ArrayList<Int>()
    val deepLinkArgs = ArrayList<Bundle?>()
    var previous: NavDestination? = null
    for (entry in fifth as List<NavDestinationEntry>) {
      val destinationId = entry.destinationId
      val destination = findDestination(destinationId)
      if (destination == null) {
        val name = NavNameResolver.getDisplayName(first as Context, destinationId)
        throw IllegalArgumentException(
          "Navigation destination " + name + " cannot be found in the navigation graph " + (fourth as NavGraph?)
        )
      }
      // The entry's arguments are appended once per id, so the two lists stay the same length with
      // matching indexes.
      for (id in destination.buildDeepLinkIds(previous)) {
        deepLinkIds.add(id)
        deepLinkArgs.add(entry.arguments)
      }
      previous = destination
    }
    val ids = deepLinkIds.toIntArray()
    // The extras are written onto the stored intent itself, so a repeated call overwrites them
    // there. The stack receives a copy.
    val intent = third as Intent
    intent.putExtra("android-support-nav:controller:deepLinkIds", ids)
    intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", deepLinkArgs)
    val taskStack = IntentStack(first as Context)
    taskStack.addIntentWithParents(Intent(intent))
    val intents = taskStack.intents as ArrayList<*>
    val size = intents.size
    // Every intent the stack holds after addIntentWithParents, parents included, carries the full
    // deep-link intent as an extra.
    for (i in 0 until size) {
      val stackIntent = intents[i] as Intent?
      stackIntent?.putExtra("android-support-nav:controller:deepLinkIntent", intent)
    }
    return taskStack
  }

  /**
   * Searches breadth-first from the graph root, including the root itself, and expands nested
   * graphs through NavGraphIterator. When ids repeat, the shallowest match wins. If no graph is
   * set, `graph!!` throws NullPointerException.
   */
  fun findDestination(destinationId: Int): NavDestination? {
    val queue = ArrayDeque<NavDestination>()
    val graph = fourth as NavGraph?
    queue.addLast(graph!!)
    while (!queue.isEmpty()) {
      val destination = queue.removeFirst()
      if (destination.id == destinationId) {
        return destination
      }
      if (destination is NavGraph) {
        val iterator = NavGraphIterator(destination)
        while (iterator.hasNext()) {
          queue.addLast(iterator.next() as NavDestination)
        }
      }
    }
    return null
  }

  /**
   * Returns null for an unknown key without creating an entry, unlike getOrAdd.
   */
  fun getCachedContent(key: String?): CachedContent? {
    return (this.first as HashMap<String?, CachedContent>).get(key)
  }

  fun getOrAdd(key: String?): CachedContent {
    val contentByKey = first as HashMap<String?, CachedContent>
    var content = contentByKey[key]
    if (content == null) {
      val keyById = second as SparseArray<String?>
      val size = keyById.size()
      var i = 0
      // SparseArray keys are sorted, so the new id is one past the largest: keys {0, 1, 5} give 6.
      // If the largest key is Int.MAX_VALUE, adding one wraps the id negative.
      var id = if (size == 0) 0 else keyById.keyAt(size - 1) + 1
      if (id < 0) {
        // the next id overflowed, so the lowest free id is taken
        while (i < size && i == keyById.keyAt(i)) {
          i++
        }
        id = i
      }
      // A new entry starts with an empty snapshot. It is registered in both maps, marked new in
      // fourth, and reported to storage through onUpdate.
      content = CachedContent(id, key, ContentSnapshot.EMPTY)
      contentByKey[key] = content
      keyById.put(id, key)
      (fourth as SparseBooleanArray).put(id, true)
      (fifth as ContentStorage).onUpdate(content)
    }
    return content
  }

  /**
   * Whatever the variant, the result is first cast to ConstraintLayout, so any other type in that
   * slot throws ClassCastException.
   */
  fun getRoot(): ConstraintLayout {
    val kind = variant
    val root = first
    return when (kind) {
      4 -> root as ConstraintLayout
      5 -> root as ConstraintLayout
      6 -> root as ConstraintLayout
      7 -> root as ConstraintLayout
      9 -> root as ConstraintLayout
      11 -> root as ConstraintLayout
      else -> root as ConstraintLayout
    }
  }

  /**
   * Both storages are initialized first. If the primary storage exists, it is loaded. Otherwise an
   * existing legacy file is loaded and then written in full to the primary, and if neither exists
   * the primary load runs anyway. The legacy storage is then deleted and cleared, so a second call
   * only reloads the primary into the same maps.
   */
  @Throws(IOException::class)
  fun evictUntil(leastRecentlyUsed: Long) {
    val contentStorage = this.fifth as ContentStorage
    contentStorage.initialize(leastRecentlyUsed)
    val contentStorage2 = this.sixth as ContentStorage?
    if (contentStorage2 != null) {
      contentStorage2.initialize(leastRecentlyUsed)
    }
    val contentStorage3 = this.fifth as ContentStorage
    if (contentStorage3.exists()) {
      val contentStorage4 = this.fifth as ContentStorage
      contentStorage4.load(this.first as HashMap<*, *>, this.second as SparseArray<*>)
    } else {
      val contentStorage5 = this.sixth as ContentStorage?
      if (contentStorage5 != null && contentStorage5.exists()) {
        val contentStorage6 = this.sixth as ContentStorage
        contentStorage6.load(this.first as HashMap<*, *>, this.second as SparseArray<*>)
        val contentStorage7 = this.fifth as ContentStorage
        contentStorage7.storeFully(this.first as HashMap<*, *>)
      } else {
        val contentStorage8 = this.fifth as ContentStorage
        contentStorage8.load(this.first as HashMap<*, *>, this.second as SparseArray<*>)
      }
    }
    val contentStorage9 = this.sixth as ContentStorage?
    if (contentStorage9 != null) {
      contentStorage9.delete()
      this.sixth = null
    }
  }

  /**
   * Only an entry with no spans and no locked ranges is removed. An id still flagged in fourth was
   * never persisted, so it is dropped at once. Otherwise the id stays in second mapped to null and
   * is marked in third until store runs. Because the key stays in the array, getOrAdd's id search
   * still counts it and will not reuse it before then.
   */
  fun maybeRemove(key: String?) {
    val contentByKey = first as HashMap<String?, CachedContent>
    val content = contentByKey[key]
    if (content != null && content.spans.isEmpty() && content.lockedRanges.isEmpty()) {
      contentByKey.remove(key)
      val newIds = fourth as SparseBooleanArray
      val id = content.id
      val neverStored = newIds.get(id)
      (fifth as ContentStorage).onRemove(content, neverStored)
      if (neverStored) {
        (second as SparseArray<String?>).remove(id)
        (fourth as SparseBooleanArray).delete(id)
      } else {
        (second as SparseArray<String?>).put(id, null)
        (third as SparseBooleanArray).put(id, true)
      }
    }
  }

  /**
   * Fills the given bundle in place, with sender written under both "sender" and "subtype". The
   * Play services version decides whether the request is sent or a failed task is returned.
   */
  fun startRpc(bundle: Bundle, appId: String?, sender: String?, scope: String?): Task<Bundle> {
    bundle.putString("scope", scope)
    bundle.putString("sender", sender)
    bundle.putString("subtype", sender)
    bundle.putString("appid", appId)
    val app = first as FirebaseApp
    app.checkNotDeleted()
    bundle.putString("gmp_app_id", app.options.applicationId)
    val metadata = second as PackageMetadata
    // A stored version of 0 means it has not been looked up yet. A found value is cached, but a
    // missing package leaves 0, so the lookup is retried on the next call.
    val gmsVersion = synchronized(metadata) {
      if (metadata.versionCode == 0) {
        val info = metadata.getPackageInfo("com.google.android.gms")
        if (info != null) {
          metadata.versionCode = info.versionCode
        }
      }
      metadata.versionCode
    }
    bundle.putString("gmsv", Integer.toString(gmsVersion))
    bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT))
    bundle.putString("app_ver", (second as PackageMetadata).getAppVersionCode())
    val versionMetadata = second as PackageMetadata
    val versionName = synchronized(versionMetadata) {
      if (versionMetadata.appVersionName == null) {
        versionMetadata.populateAppVersionInfo()
      }
      versionMetadata.appVersionName
    }
    bundle.putString("app_ver_name", versionName)
    val namedApp = first as FirebaseApp
    namedApp.checkNotDeleted()
    val appName = namedApp.name
    var nameHash = "[HASH-ERROR]"
    try {
      // This is a SHA-1 digest of the app name's UTF-8 bytes, Base64-encoded with the flags shown.
      // The placeholder stays only if the algorithm is unavailable.
      nameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.toByteArray()), 11)
    } catch (e: NoSuchAlgorithmException) {
      // the placeholder hash is sent instead
    }
    bundle.putString("firebase-app-name-hash", nameHash)
    try {
      // Tasks.await blocks until the token arrives and throws if called on the main thread. On a
      // failure or an empty token, the request is still sent without the header.
      val token = Tasks.await((sixth as FirebaseInstallationsApi).getToken(false)).token
      if (!TextUtils.isEmpty(token)) {
        bundle.putString("Goog-Firebase-Installations-Auth", token)
      } else {
        Log.w("FirebaseMessaging", "FIS auth token is empty")
      }
    } catch (e: ExecutionException) {
      Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
    } catch (e: InterruptedException) {
      Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
    }
    bundle.putString("cliv", "fcm-22.0.0")
    // The heartbeat fields are added only when both providers return a value and the heartbeat
    // code is not NONE.
    val heartBeatInfo = (fifth as Provider<*>).get() as HeartBeatInfo?
    val userAgentPublisher = (fourth as Provider<*>).get() as UserAgentPublisher?
    if (heartBeatInfo != null && userAgentPublisher != null) {
      val heartBeat = heartBeatInfo.getHeartBeatCode("fire-iid")
      if (heartBeat != HeartBeat.NONE) {
        bundle.putString("Firebase-Client-Log-Type", Integer.toString(heartBeat.getCode()))
        bundle.putString("Firebase-Client", userAgentPublisher.getUserAgent())
      }
    }
    val rpc = third as Rpc
    val gmsMetadata = second as PackageMetadata
    // The version is read again, this time straight from the package manager, and a missing
    // package is logged. The result stays 0 if no version is found.
    val versionCode = synchronized(gmsMetadata) {
      if (gmsMetadata.versionCode == 0) {
        val info: PackageInfo? = try {
          gmsMetadata.context.packageManager.getPackageInfo("com.google.android.gms", 0)
        } catch (e: PackageManager.NameNotFoundException) {
          val message = e.toString()
          // The capacity is the message length plus the 23 characters of the fixed prefix.
          val length = message.length + 23
          Log.w("Metadata", StringBuilder(length).append("Failed to find package ").append(message).toString())
          null
        }
        if (info != null) {
          gmsMetadata.versionCode = info.versionCode
        }
      }
      gmsMetadata.versionCode
    }
    val task: Task<Bundle>
    // At or above this version the request is sent directly. Below it, sending also requires
    // findInstanceIdService to return non-zero; otherwise the caller gets a failed task with the
    // MISSING_INSTANCEID_SERVICE IOException.
    if (versionCode >= 12000000) {
      // Rpc.send numbers each request itself, from a counter of its connection to Play services.
      // The counter is read and incremented under the connection's lock, so concurrent requests
      // get distinct ids.
      task = rpc.send(bundle)
    } else {
      task = if (gmsMetadata.findInstanceIdService() != 0) {
        rpc.send(bundle)
      } else {
        Tasks.forException(IOException("MISSING_INSTANCEID_SERVICE"))
      }
    }
    return task
  }

  /**
   * The storage write comes first, so if it throws IOException the removed and new id flags
   * survive for a retry. Only after a successful write are the marked ids removed from second.
   */
  @Throws(IOException::class)
  fun store() {
    (fifth as ContentStorage).storeIncremental(first as HashMap<String?, CachedContent>)
    val removedIds = third as SparseBooleanArray
    val size = removedIds.size()
    for (i in 0 until size) {
      (second as SparseArray<String?>).remove(removedIds.keyAt(i))
    }
    removedIds.clear()
    (fourth as SparseBooleanArray).clear()
  }

  /**
   * The attribute is tracked on the SDK's task handler, not the calling thread, so the call
   * returns before the work runs.
   */
  fun trackDeviceAttribute(context: Context, attribute: DeviceAttribute?, forced: Boolean) {
    (first as SdkInstanceContext).taskHandler
      .execute(PendingTask("TRACK_DEVICE_ATTRIBUTE", false, DeviceAttributeTask(this, context, attribute, forced, 1)))
  }

  /**
   * A null properties object throws at `!!`, and the outer catch logs it with callback mode 1.
   * Errors from trackAttribute are logged with mode 2. Because Throwable is caught at both levels,
   * nothing is rethrown.
   */
  fun trackUserAttribute(context: Context?, name: String?, properties: AnalyticsParams?) {
    val sdkInstance = first
    try {
      val attribute = Attribute(name, properties!!.getPayload())
      try {
        (third as UserDataCoordinator).trackAttribute(context, attribute)
      } catch (e: Throwable) {
        SdkLogger.log((sdkInstance as SdkInstanceContext).logger, 1, e, null, DataTrackingCallback(this, 2), 4)
      }
    } catch (e: Throwable) {
      SdkLogger.log((sdkInstance as SdkInstanceContext).logger, 1, e, null, DataTrackingCallback(this, 1), 4)
    }
  }

  /**
   * If the install is already registered, the method only logs. Otherwise the INSTALL event is
   * tracked before the registration is marked, so if tracking throws, the next call tries again.
   */
  fun trackInstall(context: Context, repository: SessionHandler, versionCode: Int) {
    val installRegistered = repository.localRepository.isInstallRegistered()
    val sdkInstance = first
    if (installRegistered) {
      SdkLogger.log((sdkInstance as SdkInstanceContext).logger, 0, null, null, DataTrackingCallback(this, 3), 7)
      return
    }
    val osInfo = PlatformInfoProvider.getOsInfo(context)
    val properties = AnalyticsParams()
    properties.addAttribute(versionCode, "VERSION")
    properties.addAttribute(SdkUtils.getSdkVersion(), "sdk_ver")
    properties.addAttribute(System.currentTimeMillis(), "INSTALLED_TIME")
    properties.addAttribute(osInfo.osName, "os")
    properties.addAttribute(osInfo.osType, "moe_os_type")
    val instanceId = (sdkInstance as SdkInstanceContext).instanceMeta.instanceId
    EventHelper.trackEvent(context, "INSTALL", properties, instanceId)
    repository.markInstallRegistered()
  }

  /**
   * An unchanged version only logs. Otherwise, for example stored 3 and current 4, an UPDATE event
   * is tracked with VERSION_FROM 3, VERSION_TO 4 and the current date.
   */
  fun trackUpdate(context: Context, repository: SessionHandler, versionCode: Int) {
    val previousVersion = repository.localRepository.getStoredAppVersion()
    val sdkInstance = first
    if (versionCode == previousVersion) {
      SdkLogger.log((sdkInstance as SdkInstanceContext).logger, 2, null, null, DataTrackingCallback(this, 6), 6)
      return
    }
    val properties = AnalyticsParams()
    properties.addAttribute(previousVersion, "VERSION_FROM")
    properties.addAttribute(versionCode, "VERSION_TO")
    properties.addAttribute(Date(), "UPDATED_ON")
    val instanceId = (sdkInstance as SdkInstanceContext).instanceMeta.instanceId
    EventHelper.trackEvent(context, "UPDATE", properties, instanceId)
  }

  /**
   * This is the same lookup buildTaskStack performs, but nothing is built. It throws on the first
   * missing destination, and an empty list passes. A null graph makes findDestination throw
   * NullPointerException.
   */
  fun verifyAllDestinations() {
    for (entry in fifth as List<NavDestinationEntry>) {
      val destinationId = entry.destinationId
      if (findDestination(destinationId) != null) {
        continue
      }
      val name = NavNameResolver.getDisplayName(first as Context, destinationId)
      throw IllegalArgumentException(
        "Navigation destination " + name + " cannot be found in the navigation graph " + (fourth as NavGraph?)
      )
    }
  }

  companion object {
    @JvmStatic
    @Throws(IOException::class)
    fun read(stream: DataInputStream): ContentSnapshot {
      // The format is a count, then for each entry a UTF key, a length and that many bytes. A
      // negative count reads nothing, and a later duplicate key replaces the earlier one.
      val count = stream.readInt()
      val map = java.util.HashMap<String, ByteArray>()

      for (i in 0 until count) {
        val key = stream.readUTF()
        val length = stream.readInt()
        if (length < 0) {
          throw java.io.IOException("Invalid value size: $length")
        }

        // the value is read in chunks so a bad length cannot force one huge allocation
        var min = java.lang.Math.min(length, 10 * 1024 * 1024)
        // A zero length skips the loop and stores the shared empty array. A 25 MiB value grows the
        // buffer to 10, 20 and then 25 MiB across three readFully calls, and a stream that ends
        // early throws EOFException.
        var buffer = Util.EMPTY_BYTE_ARRAY
        var start = 0

        while (start != length) {
          val end = start + min
          buffer = java.util.Arrays.copyOf(buffer, end)
          stream.readFully(buffer, start, min)
          min = java.lang.Math.min(length - end, 10 * 1024 * 1024)
          start = end
        }

        map[key] = buffer
      }

      return ContentSnapshot(map)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun write(snapshot: ContentSnapshot, stream: DataOutputStream) {
      val data = snapshot.data
      stream.writeInt(data.size)
      for ((key, value) in data.entries) {
        stream.writeUTF(key)
        stream.writeInt(value.size)
        stream.write(value)
      }
    }
  }
}
