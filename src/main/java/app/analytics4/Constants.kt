package app.analytics4

/**
 * Identifiers of the site's pages that the app shows in its web-page screens.
 */
object Constants {
    const val TERMS_AND_CONDITIONS = "terms-conditions"
    const val PRIVACY_POLICY = "privacy-cookies"
}
