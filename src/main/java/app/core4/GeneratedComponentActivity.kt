package app.core4

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding.ConfirmButtonBinding
import app.analytics3.ApplicationComponent

abstract class GeneratedComponentActivity : h.m_2(), fo.b_2<Any?> {
    private var savedStateHolder: do_.j_2? = null

    @Volatile
    private var componentManager: do_.b_2? = null
    private val componentLock = Any()
    var injected = false

    fun componentManager(): do_.b_2 {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = do_.b_2(this)
                }
            }
        }
        return componentManager as do_.b_2
    }

    final override fun c(): Any? {
        return componentManager().c()
    }

    // Wraps the default factory so that view models are created from the injected component.
    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val factory = super.getDefaultViewModelProviderFactory()
        val applicationComponent = wn.a_2.a(
            co.a_2::class.java, this) as ApplicationComponent
        val viewModelComponentBuilder = applicationComponent.viewModelComponent
        val singletonComponent = applicationComponent.singletonComponent
        val viewModelFactoryDeps = co.c_2(
            applicationComponent.createInitializers(),
            ConfirmButtonBinding(singletonComponent, viewModelComponentBuilder, 0))
        return co.j_2(viewModelFactoryDeps.a,
            factory, viewModelFactoryDeps.b)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved-state holder is set up only when the application implements fo.b_2.
        if (application is fo.b_2<*>) {
            // Take the saved-state holder from its view model and give it the creation extras once.
            val holder = componentManager().d
            savedStateHolder = ViewModelProvider(holder.a, co.g_2(1, holder, holder.b))
                .get(do_.d_2::class).c
            // An existing value is kept, so extras are assigned only the first time the holder is
            // seen empty.
            if (savedStateHolder!!.a == null) {
                savedStateHolder!!.a = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * Clearing the value drops the holder's reference to this activity's creation extras.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (savedStateHolder != null) {
            savedStateHolder!!.a = null
        }
    }

    init {
        // Registered at construction so the listener is in place when the context becomes
        // available during onCreate.
        addOnContextAvailableListener(h.l_2(this, 3))
    }
}
