package com.garnelia.levelshoes.ui.home.myaccount

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import app.cart.CustomerRepository

/**
 * Gives the change-password request its repository; Hilt supplies the repository and the
 * application.
 */
@HiltViewModel
class ChangePasswordAfterLoginViewModel @Inject constructor(
    val registerRepository: CustomerRepository,
    application: Application
) : AndroidViewModel(application)
