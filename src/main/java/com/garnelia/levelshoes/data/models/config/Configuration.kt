/*
 * Carries one app configuration's stores, version and section settings, of which only Magento is
 * nullable.
 */
package com.garnelia.levelshoes.data.models.config

import java.util.HashMap

data class Configuration(

    val stores: List<Store> = emptyList(),
    val version: Long,
    val magento: Magento?,
    val languages: HashMap<String, Language>,
    val dynamicYield: DynamicYield,
)
