// Stands in for the messaging SDK's instance settings of another version than app/config/InitConfig (in no file), as
// app/core/SdkFeatureChecker reads them: network and storage encryption, data encryption, the integration partner
// and the tracking interval. Nothing in the build creates it; its creator gives every setting.
package app.core

import app.models.TrackingProvider

class BackCallbackOwner(
    val securityConfig: SecurityConfig,
    val dataConfig: DataConfig,
    val trackingProvider: TrackingProvider?,
    val trackingConfig: TrackingConfig
) {

    class SecurityConfig(val networkEncryption: NetworkEncryption, val storageEncryption: Encryption)

    class NetworkEncryption(val isEnabled: Boolean, val primaryKey: String, val secondaryKey: String)

    class Encryption(val isEnabled: Boolean)

    class DataConfig(val encryption: Encryption)

    class TrackingConfig(val interval: Interval)

    class Interval(val value: Int)
}
