/*
 * Exposes an activity's default view-model factory and its view-model store as zero-argument
 * functions, each reading the activity property anew on every call.
 */
package app.core4

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

internal class ActivityFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

internal class ActivityStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
