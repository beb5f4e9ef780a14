/*
 * Decides at splash whether a completed onboarding still fits the loaded configuration. The stored
 * country must match a store, and the stored language must be one of that store's languages. A
 * match updates the selected store, while a mismatch clears the stored choices and the flag.
 * Either way the event channel gets true once.
 */
package app.splash

import com.garnelia.levelshoes.ui.splash.SplashViewModel

suspend fun SplashViewModel.checkOnboarding() {
    configurationRepository.loadConfiguration()
    val  appCache =configurationRepository.appCache
    val  onBoardingCompleted = appCache.cachePrefs.getBoolean( "key_onboarding_completed", false)

    if (onBoardingCompleted){
        val config = configurationRepository.getConfiguration()
        val country = appCache.getCountry()
        // Assumes a stored country whenever the flag is set; a null country throws.
        if (config.config.stores.any { it.storeCode == country!!.storeCode }) {
            val selectedCountry = appCache.getCountry()
            val selectedLanguage = appCache.getSelectedLanguage()
            if (config.config.stores.first { it.storeCode == selectedCountry!!.storeCode }.localizedInfo.any { it.languageCode == selectedLanguage }) {
                configurationRepository.updateSelectedStore()
                eventsChannel.postValue(true)
                return
            }
        }
        // stored selection no longer matches the configuration, restart onboarding
        val preferences = appCache.cachePrefs
        preferences.edit().putString("key_selected_language", "").apply()
        preferences.edit().putString("key_country", "").apply()
        preferences.edit().putBoolean("key_onboarding_completed", false).apply()
    }
    eventsChannel.postValue(true)


}
