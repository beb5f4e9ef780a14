package app.work

import app.sync.WorkSpecHolder
import java.util.UUID

/**
 * The internal constructor means subclasses can only be declared within this module.
 */
abstract class WorkItem internal constructor(
    internal val id: UUID,
    internal val workSpec: WorkSpecHolder,
    internal val tags: Set<String>
) {
    internal companion object
}
