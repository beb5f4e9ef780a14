package app.core4

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics3.ApplicationComponent
import app.binding.ConfirmButtonBinding
import app.cache.PreferenceCache

abstract class InjectedActivity : h.m_2, fo.b_2<Any> {
    @Volatile
    @kotlin.jvm.JvmField var componentManager: do_.b_2? = null
    @kotlin.jvm.JvmField val componentLock = Any()
    @kotlin.jvm.JvmField var injected = false

    @kotlin.jvm.JvmField var viewModelHolder: do_.j_2? = null

    constructor() : super() {
        // injection is deferred to the context-available callback; the constructor itself touches
        // no components
        this.addOnContextAvailableListener { inject() }
    }

    final override fun c(): Any {
        return this.getComponentManager().c()
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val baseFactory: ViewModelProvider.Factory = super.getDefaultViewModelProviderFactory()
        val component = wn.a_2.a(co.a_2::class.java, this) as ApplicationComponent
        val viewModelFactory = co.c_2(
            component.createInitializers(),
            ConfirmButtonBinding(
                component.singletonComponent,
                component.activityRetainedComponent,
                0
            )
        )
        return co.j_2(viewModelFactory.a, baseFactory, viewModelFactory.b)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var application = getApplication()
        if (application is fo.b_2<*>) {

            val retainedComponentManager = getComponentManager().d
            viewModelHolder =
                ViewModelProvider(
                    retainedComponentManager.a,
                    co.g_2(1, retainedComponentManager, retainedComponentManager.b)
                ).get(
                    do_.d_2::class
                ).c
            // extras are filled only when the holder has none, so an existing value is kept
            if (viewModelHolder!!.a == null) {
                viewModelHolder!!.a = defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cleared after super.onDestroy so the holder keeps no extras from this instance
        viewModelHolder?.a = null
    }

    fun getComponentManager(): do_.b_2 {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = do_.b_2(this)
                }
            }
        }
        return componentManager!!
    }

    open fun inject() {
        // the flag makes a repeat call a no-op; the casts require this to be a LocaleActivity
        if (!injected) {
            injected = true
            var buttonDefaultsHolder = c() as ButtonDefaultsHolder
            (this as LocaleActivity).injectedFactory = (buttonDefaultsHolder as ApplicationComponent).singletonComponent.cacheProvider.get() as PreferenceCache
        }
    }
}
