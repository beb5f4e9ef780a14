// Stands in for the messaging SDK's request base with its switch (in no file), which campaign/data/TimedRequest
// extends: a request of the tree's app/request/BaseRequest, copied from another with the switch given.
package app.request

import app.models.PlatformInfo

open class ConfigurationRepository(platformInfo: PlatformInfo, val enabled: Boolean) : BaseRequest(platformInfo) {

    /** A request for the same platform as [request], with [enabled]. */
    constructor(request: ConfigurationRepository, enabled: Boolean) : this(request.platformInfo, enabled)
}
