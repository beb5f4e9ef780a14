/*
 * A Hilt-injected holder for the customer, configuration and product services. The story products
 * sheet reads these directly for the currency, the price fraction and format, and the selected
 * language.
 */
package com.garnelia.levelshoes.ui.story

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import app.cart.ConfigurationRepository
import app.cart.ProductService
import app.cart.CustomerRepository

@HiltViewModel
class StoryViewModel @Inject constructor(
    val registerRepository: CustomerRepository,
    application: Application,
    val configurationRepository: ConfigurationRepository,
    val kpopRepository: ProductService
):AndroidViewModel(application) {
    val storyEvents: MutableLiveData<Any?> = MutableLiveData()

}
