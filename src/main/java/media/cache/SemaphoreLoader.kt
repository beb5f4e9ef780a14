/*
 * load suspends until a semaphore permit is free, then runs the block through runInterruptible so
 * that cancellation interrupts its thread. It releases the permit in finally whatever the outcome,
 * and the result is cast to CachedDrawable.
 */
package media.cache

import coil.decode.ExifOrientationPolicy
import coil.request.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class SemaphoreLoader(val source: BaseSource, val options: Options, val semaphore: Semaphore, val policy: ExifOrientationPolicy): Loader

{
    override suspend fun load(): CachedDrawable {
        semaphore.acquire()

        try {
            // the blocking work runs while a permit is held
            return runInterruptible(block = androidx.lifecycle.j_2(this, 8)) as CachedDrawable
        } finally {
            semaphore.release()
        }
    }
}
