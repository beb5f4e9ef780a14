/*
 * Answers one configuration check on the owner as a zero-argument Boolean function, with caseIndex
 * choosing the check. A check passes when its feature is off. When the feature is on, it needs its
 * prerequisite: non-blank keys, a non-null SecurityModule.cachedKey, or a loadable integration
 * class.
 */
package app.core

import app.models.TrackingProvider
import app.security.SecurityModule
import core.ClassPathChecker
import kotlin.jvm.internal.Lambda

/**
 * Checks whether the features configured in [BackCallbackOwner] can be used.
 */
class SdkFeatureChecker(
    val owner: BackCallbackOwner,
    val caseIndex: Int
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        return when (caseIndex) {
            // Case 0: with network encryption on, both the primary and the secondary key must be
            // non-blank, so one blank key fails the check.
            0 -> !owner.securityConfig.networkEncryption.isEnabled || (owner.securityConfig.networkEncryption.isEnabled &&
                    !owner.securityConfig.networkEncryption.primaryKey.isBlank() &&
                    !owner.securityConfig.networkEncryption.secondaryKey.isBlank())
            // Cases 1 to 3 have one shape: the switch is off, or it is on and
            // SecurityModule.cachedKey is non-null. A missing cached key fails only an enabled
            // feature.
            1 -> !owner.securityConfig.networkEncryption.isEnabled ||
                    (owner.securityConfig.networkEncryption.isEnabled && SecurityModule.cachedKey != null)
            2 -> !owner.securityConfig.storageEncryption.isEnabled ||
                    (owner.securityConfig.storageEncryption.isEnabled && SecurityModule.cachedKey != null)
            3 -> !owner.dataConfig.encryption.isEnabled ||
                    (owner.dataConfig.encryption.isEnabled && SecurityModule.cachedKey != null)
            // && binds tighter than ||, so this reads as "provider is not M_PARTICLE, or it is and
            // the class loads". Case 5 differs only in provider and class name. Any index above 5
            // checks that the tracking interval value is not -1.
            4 -> owner.trackingProvider != TrackingProvider.M_PARTICLE || owner.trackingProvider == TrackingProvider.M_PARTICLE
                    && ClassPathChecker().canLoadClasses(arrayOf("com.moengage.mparticle.kits.MoEngageKit"))
            5 -> owner.trackingProvider != TrackingProvider.SEGMENT || owner.trackingProvider == TrackingProvider.SEGMENT
                    && ClassPathChecker().canLoadClasses(arrayOf("com.segment.analytics.kotlin.destinations.moengage.MoEngageDestination"))
            else -> owner.trackingConfig.interval.value != -1
        }
    }
}
