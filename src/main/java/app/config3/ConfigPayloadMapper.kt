package app.config3

import app.config2.ConfigPayload
import app.logging.LogLevelNames

internal object ConfigPayloadMapper {

    fun toConfig(configPayload: ConfigPayload): SdkConfig {
        // Defaults are copied first, so payload notification types can only add to them, never
        // remove any.
        val notificationTypes = HashSet(DefaultConfig.notificationTypes)
        notificationTypes.addAll(configPayload.ptWO)

        // These states are only validated; their values are not part of the mapped config.
        configPayload.gS.parseStatus()
        configPayload.acS.parseStatus()

        // Second-based intervals become milliseconds, for example 30 becomes 30000. Multiplying by
        // 1000L makes the product a Long. A log level name missing from levelNamesToValues falls
        // back to 0. Any invalid state string throws and aborts the whole mapping. The payload's
        // defaults map to DefaultConfig.a().
        return SdkConfig(
            configPayload.aS.parseStatus(),
            PushStatusConfig(
                configPayload.iS.parseStatus(),
                configPayload.inS.parseStatus(),
                configPayload.dT.parseStatus(),
                ModuleStatus(configPayload.cS.parseStatus())
            ),
            CoreConfig(
                configPayload.dSRI * 1000L,
                configPayload.pFT,
                configPayload.eBC,
                configPayload.bE,
                notificationTypes,
                configPayload.uACT,
                configPayload.fE,
                configPayload.wE,
                configPayload.pFS.parseStatus(),
                HashSet(configPayload.bUa),
                configPayload.bMDSI,
                configPayload.rABMRC,
                configPayload.aCIS.parseStatus(),
                configPayload.aCDSI,
                configPayload.uIS
            ),
            NetworkConfig(
                configPayload.sID * 1000L,
                configPayload.bUidR
            ),
            StorageConfig(
                configPayload.dtST * 1000L,
                configPayload.srcExt,
                configPayload.pgBO
            ),
            InstanceLogConfig(
                LogLevelNames.levelNamesToValues[configPayload.logLevel] ?: 0,
                configPayload.sLog.parseStatus()
            ),
            CacheConfig(
                configPayload.mST * 1000L
            ),
            ModuleStatus(configPayload.inStS.parseStatus()),
            CompressionConfig(configPayload.gzip.parseStatus()),
            configPayload.rCSI * 1000L,
            TimedFeatureConfig(
                configPayload.crCT,
                configPayload.crTrk.parseStatus()
            ),
            ModuleStatus(configPayload.ceKmm.parseStatus())
        )
    }

    /**
     * Only the exact strings "allowed" and "blocked" are accepted. Null, different case or any
     * other value throws IllegalStateException.
     */
    fun String?.parseStatus(): Boolean {
        return when (this) {
            "allowed" -> true
            "blocked" -> false
            else -> throw IllegalStateException("Invalid State")
        }
    }
}
