package app.logging

import aq.i_2

/**
 * Builder setup passed to JsonFactory.create for LogUtils.json.
 */
internal object JsonConfigurer : (i_2) -> Unit {
    override fun invoke(builder: i_2) {
        builder.a = true

        builder.b = true
    }

}
