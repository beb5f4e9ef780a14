package base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** The common base of the app's plain content screens. */
abstract class BaseFragment : Fragment(), GeneratedComponentManager<Any> {

    /** The fragment's Hilt component, built on first use from its activity's. */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The view models come from the Hilt view-model factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory.create(this, super.defaultViewModelProviderFactory)
}
