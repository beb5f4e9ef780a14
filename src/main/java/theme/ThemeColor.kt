package theme

/**
 * The roles a text colour is picked by; AppColors.resolveTextColor maps each to a palette colour.
 */
enum class ThemeColor {
    Primary,
    Secondary,
    TertiaryText,
    Blush,
    Inverse,
    Border,
    Brand,
    Subtle
}
