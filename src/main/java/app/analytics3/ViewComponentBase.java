package app.analytics3;

/**
 * Extended by ViewModelFactory, the view-model component: HiltViewModelFactory reads the view-model
 * map through its entry point.
 */
public abstract class ViewComponentBase implements dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
