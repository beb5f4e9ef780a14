/*
 * Builds one of 29 numbered log messages, or a fallback message, for many core handlers, with the
 * message chosen by type. source provides the tag for messages specific to a handler, and argument
 * fills in the detail. The text and every cast inside it are evaluated only when invoke() runs. A
 * source or argument of the wrong type therefore throws at logging time, not when the supplier is
 * constructed.
 */
package core.internal

import app.config2.SdkInstanceContext
import app.core.storage.DataMarshaller
import app.core.EnvironmentHandler
import app.config3.RemoteConfigHandler
import analytics.reports.DataSendingScheduler
import analytics.reports.EventBatchCreator
import app.session.LocalDataStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * For types 2, 3, 5, 11, 12, 19, 20, 22, 23 and 27, source must be the handler class named in that
 * case, because its tag is read.
 */
internal class LogMessageSupplier(val type: Int, val source: Any?, val argument: Any?) : Lambda<String>(0), Function0<String> {
    override fun invoke() = when(type) {
        0 -> "Core_EventHandler trackWhitelistedEventIfRequired() : Cannot track event " + argument + ", not whitelisted."
        1 -> "Core_DeviceAddHandler processPendingRequestIfRequired() : $argument"
        2 -> (source as EventBatchCreator).tag + " createBatchesForDataPoints() : dropping event " + argument + " due of size limitation"
        3 -> (source as EventBatchCreator).tag + " getIntegratedModuleMeta() : " + argument
        4 -> "Core_ReportsHandler addRetryReason() : retryReason: " + argument
        5 -> (source as DataSendingScheduler).tag + " scheduleDataSending() : Sync Meta " + argument
        6 -> "Core_UserAttributeHandler getEventForCustomAttribute() : " + argument
        // Types 7, 9, 21, 25 and 28 cast argument to String, so a null or non-string argument
        // throws when the message is built.
        7 -> "Core_UserAttributeHandler processUserUniqueId(): New User is identified with Id: ${argument as String}"
        8 -> "Core_UserIdentityHandler onUserAttributeTracked() : " + argument
        9 -> "Core_CrashExceptionHandler processException(): ${argument as String}"
        // argument must be a Thread here, and only its name is printed.
        10 -> "Core_CrashExceptionHandler uncaughtException(): " + (argument as Thread).name
        // argument must be an SdkInstanceContext. The environment name is read through
        // initConfig.environmentConfig.
        11 -> (source as EnvironmentHandler).logTag + " setupEnvironment() : Current Environment: " + (argument as SdkInstanceContext).initConfig.environmentConfig.environment.name
        12 -> (source as EnvironmentHandler).logTag + " setupEnvironment() : Saved Environment: " + argument
        13 -> "Core_ActionNotifier notifyObservers() : Notifying observers - " + argument
        14 -> "Core_StateNotifier notifyObservers() : Notifying observers - " + argument
        15 -> "Core_StateNotifier notifyObservers() : Notifying observers - " + argument
        16 -> "Core_StateNotifier onSessionChanged() : session - " + argument
        17 -> "Core_StateNotifier onUserIdentitySet() : " + argument
        18 -> "Core_StateNotifier onUserUniqueIdSet() : " + argument
        19 -> (source as RemoteConfigHandler).tag + " loadConfig() : Stored Config: " + argument
        // toString(4) prints the stored config as indented JSON, with four spaces per level.
        20 -> (source as RemoteConfigHandler).tag + " loadConfig() : Stored Config: " + (argument as JSONObject).toString(4)
        21 -> "Core_CoreRepository syncReports() : Syncing reports: requestId: ${argument as String}"
        22 -> (source as LocalDataStore).tag + " addOrUpdateAttribute() : Attribute: " + argument
        23 -> (source as LocalDataStore).tag + " addOrUpdateDeviceAttribute() : " + argument
        // argument must be an ObjectRef holding a non-empty List, because only element 0 is
        // printed and an empty list throws.
        24 -> "Core_AuthorityHandler getNonBlockedAuthority(): " + ((argument as Ref.ObjectRef<*>).element as List<*>).get(0)
        25 -> "Core_AuthorityHandler markAuthorityBlocked(): ${argument as String}"
        26 -> "Core_AuthorityHandler updateAuthorityFromServer(): new authorities " + argument
        27 -> (source as DataMarshaller).tag + " onStorageEncryptionDisabled() : Storage Encryption is disabled, will clear the shared pref: " + argument
        28 -> "Core_FileManager createBaseFolderIfRequired() : Creating base folder ${argument as String}"
        else -> "Core_MigrationHandler getCurrentSharedPreference(): currentState = $argument"
    }
}
