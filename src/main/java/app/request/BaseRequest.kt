package app.request

import app.models.PlatformInfo

/**
 * What every request to the SDK's servers carries about the device's platform; ApiManager adds
 * its os type to the query.
 */
open class BaseRequest(val platformInfo: PlatformInfo)
