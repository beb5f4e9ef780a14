/*
 * Base activity that sets up Hilt on itself by hand. It lazily builds a single
 * ActivityComponentManager and injects once when a context becomes available. View model creation
 * goes through Hilt's factory, and the SavedStateHandleHolder is kept from onCreate until
 * onDestroy. inject reads the ApplicationComponent, takes a PreferenceCache from its singleton
 * component and stores it on this instance, which must be a LocaleActivity.
 */
package app.core4

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics3.ApplicationComponent
import app.cache.PreferenceCache
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

abstract class InjectedActivity : androidx.appcompat.app.AppCompatActivity, dagger.hilt.internal.GeneratedComponentManager<Any> {
    /**
     * Volatile, so that the unlocked null check in getComponentManager sees a manager built on
     * another thread.
     */
    @Volatile
    @kotlin.jvm.JvmField var componentManager: ActivityComponentManager? = null
    @kotlin.jvm.JvmField val componentLock = Any()
    /**
     * Guards inject, so a second context callback does not assign preferenceCache again.
     */
    @kotlin.jvm.JvmField var injected = false

    @kotlin.jvm.JvmField var viewModelHolder: SavedStateHandleHolder? = null

    constructor() : super() {
        // The listener runs inject during AndroidX's onCreate handling, before this class's
        // onCreate body reads the component manager.
        this.addOnContextAvailableListener { inject() }
    }

    final override fun generatedComponent(): Any {
        return this.getComponentManager().generatedComponent()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var application = getApplication()
        // The holder is fetched only when the application is a Hilt component manager; otherwise
        // it stays null and onDestroy skips clear.
        if (application is dagger.hilt.internal.GeneratedComponentManager<*>) {
            viewModelHolder = getComponentManager().savedStateHandleHolder
            // An invalid holder gets defaultViewModelCreationExtras so that saved-state handles
            // for view models can be created.
            if (viewModelHolder!!.isInvalid) {
                viewModelHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelHolder?.clear()
    }

    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                // Checked again under the lock, so two threads racing past the first check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    open fun inject() {
        if (!injected) {
            injected = true
            // The component must be an ApplicationComponent and this activity a LocaleActivity, or
            // the casts throw.
            val component = generatedComponent() as ApplicationComponent
            (this as LocaleActivity).preferenceCache = component.singletonComponent.cacheProvider.get() as PreferenceCache
        }
    }
}
