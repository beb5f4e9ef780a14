package app.analytics3;

/**
 * ApplicationComponent is the activity component: the activities' injected bases cast their
 * generated component to it and fill their fields from its singleton component; Hilt's view-model
 * factories and fragment component managers reach it through the entry points listed here.
 */
public abstract class ComponentBase implements
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
