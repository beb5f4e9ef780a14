/*
 * Shows the system splash screen and keeps it drawn while SplashViewModel loads the start-up
 * configuration. Each event the view model posts is passed to StateLambda, which moves on from
 * this screen.
 */
package com.garnelia.levelshoes.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider

import com.garnelia.levelshoes.ui.MainViewModel

import app.core4.GeneratedComponentActivity
import app.orders.StateLambda

import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : GeneratedComponentActivity() {

    lateinit var splashViewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen() // before super.onCreate

        super.onCreate(savedInstanceState)
        // The condition always returns true, so the splash stays drawn for as long as this
        // activity is shown, not just until its content is ready.
        splashScreen.setKeepOnScreenCondition { true }


        // The view model starts its start-up work in init, so getting it here is what begins
        // loading.
        splashViewModel = ViewModelProvider(this).get(SplashViewModel::class)
        val mainViewModel = ViewModelProvider(this).get(MainViewModel::class)

        // Opens the main screen once onboarding was completed, otherwise onboarding; either way
        // the splash leaves the back stack.
        splashViewModel.eventsChannel.observe(this) { event -> StateLambda(this, 7).invoke(event) }
    }

    companion object
}
