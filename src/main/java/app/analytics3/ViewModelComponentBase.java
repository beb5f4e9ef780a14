/*
 * Base of ViewModelComponentImpl. It marks it as the activity-retained component and the entry
 * point for activity builders and the retained lifecycle.
 */
package app.analytics3;

public abstract class ViewModelComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
