/*
 * Adds a timestamp and cached flag, forwarding request and enabled upward.
 */
package campaign.data

import app.request.ConfigurationRepository

class TimedRequest(
    request: ConfigurationRepository,
    val timestamp: Long,
    val cached: Boolean,
    enabled: Boolean
) : ConfigurationRepository(request, enabled)
