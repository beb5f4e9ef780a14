/*
 * Serializable record of a module's name, version and nesting flag.
 */
package app.config2

import kotlinx.serialization.Serializable

@Serializable
data class ModuleInfo(
    val name: String,
    val version: String,
    val isNestedModule: Boolean = false
)
