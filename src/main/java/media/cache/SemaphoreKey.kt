/*
 * Holds a Semaphore with concurrentDownloads permits, 4 by default, plus a policy. Equality
 * ignores both, so every SemaphoreKey equals every other and all share one hash.
 */
package media.cache

import coil.decode.ExifOrientationPolicy
import kotlinx.coroutines.sync.Semaphore

class SemaphoreKey(concurrentDownloads: Int = 4, val policy: ExifOrientationPolicy
    = ExifOrientationPolicy.RESPECT_PERFORMANCE) {

    val semaphore: Semaphore = Semaphore(concurrentDownloads)

    override fun equals(other: Any?): Boolean {
        return other is SemaphoreKey
    }

    override fun hashCode(): Int {
        return SemaphoreKey::class.java.hashCode()
    }
}
