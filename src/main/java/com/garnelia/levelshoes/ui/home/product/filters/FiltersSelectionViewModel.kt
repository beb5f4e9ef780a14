/*
 * Holds the filter type chosen by FiltersSelectionFragment, along with the localization provider
 * and application context it uses to build the toolbar title.
 */
package com.garnelia.levelshoes.ui.home.product.filters

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.cart.ConfigurationRepository
import app.cart.LocalizedStringProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FiltersSelectionViewModel @Inject constructor(savedStateHandle: SavedStateHandle,application: Application, val stringsRepository: LocalizedStringProvider, val configurationRepository: ConfigurationRepository) :
    AndroidViewModel(application) {
    /**
     * Stays null until the fragment sets it from its argument in onCreateView.
     */
    var filterType: String? = null
    val context: Context = application.applicationContext
}
