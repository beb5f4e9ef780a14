package com.garnelia.levelshoes.ui.home.myaccount

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import app.cart.CustomerRepository

/**
 * Has no members of its own; Hilt supplies the repository and the application.
 */
@HiltViewModel
class ChangePasswordAfterLoginViewModel @Inject constructor(
    private val registerRepository: CustomerRepository,
    application: Application
) : AndroidViewModel(application)
