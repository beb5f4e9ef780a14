package app.analytics3;

/**
 * Extended by SingletonComponentImpl, which gets its singleton marker and entry points from here.
 */
public abstract class ServiceComponentBase implements ApplicationInjector, app.di.singleton.SingletonComponentMarker,
    app.di.managers.RetainedBuilderEntryPoint, app.di.component.GeneratedComponentMarker {
}
