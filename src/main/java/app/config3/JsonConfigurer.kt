/*
 * Sets up a kotlinx JSON builder so that decoding skips unknown keys instead of failing.
 */
package app.config3

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurer : Function1<JsonBuilder, Unit> {

    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
