/*
 * Blocks the app behind a maintenance screen: the title, subtitle and button text are localized
 * strings from MainViewModel, the button finishes this activity and those below it in the task
 * that share its affinity, and back does nothing.
 */
package com.garnelia.levelshoes.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.core4.GeneratedComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ButtonTextBinding
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.analytics4.StringKeys

@AndroidEntryPoint
class MaintenanceActivity : GeneratedComponentActivity() {
    companion object

    private val viewModel : MainViewModel by viewModels ()
    private lateinit var binding: ButtonTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is cast to ButtonTextBinding, so activity_maintenance must yield that class
        // or creation throws.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_maintenance) as ButtonTextBinding
        binding.button.setOnClickListener {
            finishAffinity()
        }
        binding.titleView.text = viewModel.getLocalizedString(applicationContext, StringKeys.MAINTENANCE)
        binding.subtitleView.text = viewModel.getLocalizedString(applicationContext, StringKeys.MAINTENANCE_DESCRIPTION)
        binding.button.text = viewModel.getLocalizedString(applicationContext, StringKeys.EXIT)

    }

    /**
     * Because super is not called, back never closes the screen, and only the exit button leaves
     * it.
     */
    override fun onBackPressed() {

    }
}
