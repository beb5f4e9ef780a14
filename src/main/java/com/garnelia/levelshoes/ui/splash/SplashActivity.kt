package com.garnelia.levelshoes.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider

import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.MainViewModel

import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : AppCompatActivity() {

    lateinit var splashViewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen() // before super.onCreate

        super.onCreate(savedInstanceState)
        // The condition is always true, so the system splash stays up until this activity finishes
        // after navigating away.
        splashScreen.setKeepOnScreenCondition { true }


        splashViewModel = ViewModelProvider(this).get(SplashViewModel::class)
        val mainViewModel = ViewModelProvider(this).get(MainViewModel::class)

        splashViewModel.navigationEvents.observe(this) { event ->
            if (event == 0) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                // Finishing removes the splash from the back stack, so Back from the main screen
                // does not return here.
                finish()
            }
        }
    }

    companion object
}
