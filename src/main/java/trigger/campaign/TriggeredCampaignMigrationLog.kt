package trigger.campaign

import app.store.AppCoordinator
import kotlin.jvm.internal.Lambda

/**
 * Log message provider for migrating the triggered campaign paths of a module; [index] selects the message.
 */
internal class TriggeredCampaignMigrationLog(
    val state: AppCoordinator,
    val index: Int,
) : Lambda<String>(0), Function0<String> {
    /**
     * Index 0 and 1 pick the start and end messages; any other index yields only the prefix. The
     * cast throws if tag is null or not a String.
     */
    override fun invoke(): String = when (index) {
		0 -> "${state.fourth as String} migrateTriggeredCampaignPathForModule() : will migrate data"
		1 -> "${state.fourth as String} migrateTriggeredCampaignPathForModule() : migration completed"
        else -> {
			"${state.fourth as String} migrateTriggeredCampaignPathForModule() : "
		}
	}
}
