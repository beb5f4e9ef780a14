package com.garnelia.levelshoes.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garnelia.levelshoes.databinding.ActivityMaintenanceBinding
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.analytics4.StringKeys

/**
 * Maintenance screen. Its only way out is the exit button.
 */
@AndroidEntryPoint
class MaintenanceActivity : AppCompatActivity() {
    companion object

    private val viewModel : MainViewModel by viewModels ()
    private lateinit var binding: ActivityMaintenanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is needed because the generic setContentView was given ViewDataBinding.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_maintenance) as ActivityMaintenanceBinding
        binding.button.setOnClickListener {
            // Closes this activity and every activity below it in the same task.
            finishAffinity()
        }
        binding.titleView.text = viewModel.getLocalizedString(applicationContext, StringKeys.maintenance)
        binding.subtitleView.text = viewModel.getLocalizedString(applicationContext, StringKeys.maintenanceDescription)
        binding.button.text = viewModel.getLocalizedString(applicationContext, StringKeys.exit)

    }

    /**
     * Skipping super leaves back presses doing nothing.
     */
    override fun onBackPressed() {

    }
}
