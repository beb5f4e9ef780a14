package app.logging

import kotlinx.serialization.json.JsonBuilder

/**
 * Builder setup of LogUtils.json: default values are written and nulls are written as null.
 */
internal object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = true

        builder.explicitNulls = true
    }

}
