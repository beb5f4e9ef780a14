/*
 * Holds the categories and gender that SubCategoryFragment parses from its arguments, kept for the
 * activity because the fragment scopes it there.
 */
package com.garnelia.levelshoes.ui.search

import androidx.lifecycle.ViewModel
import com.garnelia.levelshoes.data.models.SearchCategories
import dagger.hilt.android.lifecycle.HiltViewModel
import app.cart.ConfigurationRepository
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class SubCategoryViewModel @Inject constructor(configurationRepository: ConfigurationRepository) : ViewModel() {

    var categories: ArrayList<SearchCategories>? = null
    var gender: String? = null
}
