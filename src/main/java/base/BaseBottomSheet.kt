package base

import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** The common base of the app's bottom sheets whose view models come from Hilt. */
abstract class BaseBottomSheet : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    /** The sheet's Hilt component, built on first use from its activity's. */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The view models come from the Hilt view-model factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory.create(this, super.defaultViewModelProviderFactory)
}
