package app.logging

import logmodel.ColorPalette

/**
 * Default logData for SdkLogger.log: an empty list, so nothing is appended.
 */
internal object DefaultLogDataSupplier : () -> List<ColorPalette> {
    override fun invoke(): @JvmSuppressWildcards List<ColorPalette> = emptyList()
}
