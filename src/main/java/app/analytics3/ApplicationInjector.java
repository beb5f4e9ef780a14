package app.analytics3;

/**
 * Marks the singleton component as the injector of the application class; BaseApplication casts
 * the component to it before filling App's fields.
 */
public interface ApplicationInjector {
}
