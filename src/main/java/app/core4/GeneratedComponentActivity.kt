package app.core4

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

abstract class GeneratedComponentActivity : androidx.appcompat.app.AppCompatActivity(), dagger.hilt.internal.GeneratedComponentManager<Any?> {
    private var savedStateHolder: SavedStateHandleHolder? = null

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    var injected = false

    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager as ActivityComponentManager
    }

    final override fun generatedComponent(): Any? {
        return componentManager().generatedComponent()
    }

    // Wraps the default factory so that view models are created from the injected component.
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved-state holder is set up only when the application implements dagger.hilt.internal.GeneratedComponentManager.
        if (application is dagger.hilt.internal.GeneratedComponentManager<*>) {
            // Take the saved-state holder from the retained component and give it the creation
            // extras once.
            savedStateHolder = componentManager().savedStateHandleHolder
            // An existing value is kept, so extras are assigned only the first time the holder is
            // seen empty.
            if (savedStateHolder!!.isInvalid) {
                savedStateHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Clearing the value drops the holder's reference to this activity's creation extras.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (savedStateHolder != null) {
            savedStateHolder!!.clear()
        }
    }

    /**
     * The screens on this base have no injected fields: injecting only builds the activity's
     * component, once.
     */
    open fun inject() {
        if (!injected) {
            injected = true
            generatedComponent()
        }
    }

    init {
        // Registered at construction so the listener is in place when the context becomes
        // available during onCreate.
        addOnContextAvailableListener { inject() }
    }
}
