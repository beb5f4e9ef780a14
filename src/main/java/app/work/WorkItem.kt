/*
 * Base for work requests, holding an id, a WorkSpec and a tag set.
 */
package app.work

import androidx.work.impl.model.WorkSpec
import java.util.UUID

abstract class WorkItem internal constructor(
    internal val id: UUID,
    internal val workSpec: WorkSpec,
    internal val tags: Set<String>
) {
    internal companion object
}
