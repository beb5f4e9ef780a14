/*
 * Bundles integrated-module info with its last sync version and an app metadata scanner.
 */
package metadata

import parse.value.ValueScanner

internal data class IntegratedModuleBatchMeta(
    val integratedModulesInfo: List<Any?>,
    val lastIntegratedModulesSyncVersion: Int,
    val appMeta: ValueScanner
)
