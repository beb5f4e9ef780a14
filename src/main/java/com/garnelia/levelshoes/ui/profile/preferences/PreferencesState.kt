package com.garnelia.levelshoes.ui.profile.preferences

/**
 * What the preferences screen shows while a change is applied: the progress while loading, and
 * the end of it once the push setting has been answered.
 */
sealed class PreferencesState {
    object PushToggleResponseAvailable : PreferencesState()
    data class Loading(val isLoading: Boolean) : PreferencesState()
}
