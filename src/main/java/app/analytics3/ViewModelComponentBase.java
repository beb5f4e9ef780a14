package app.analytics3;

/**
 * Extended by ViewModelComponentImpl, which gains these entry points only through this list.
 */
public abstract class ViewModelComponentBase implements app.di.retained.RetainedComponentMarker,
    app.di.managers.ActivityBuilderEntryPoint, app.di.managers.ActivityRetainedEntryPoint,
    app.di.component.GeneratedComponentMarker {
}
