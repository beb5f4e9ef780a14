package com.garnelia.levelshoes.ui.home.product.filters

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * State of the option list of one filter.
 */
@HiltViewModel
class PLPSearchFiltersSelectionViewModel @Inject constructor() : ViewModel() {
    /**
     * The key of the filter whose options are listed, e.g. "color".
     */
    var filterType: String? = null
}
