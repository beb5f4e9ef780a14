package theme

// Default value supplier for AppColors.LocalAppColors
object ColorPaletteFactory : Function0<ColorPalette> {
        /**
         * Called when LocalAppColors is read with no provider above it.
         */
        override fun invoke(): ColorPalette = AppColors.createPalette()
    }
