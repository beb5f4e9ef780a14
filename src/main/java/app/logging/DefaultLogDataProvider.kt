package app.logging

import logmodel.ColorPalette

/**
 * Default logData for Logger2: no key/value pairs are appended.
 */
internal object DefaultLogDataProvider : () -> List<ColorPalette> {
    override fun invoke(): List<ColorPalette> = emptyList()
}
