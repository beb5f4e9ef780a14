package app.aboutus.tasks;

/**
 * Implemented by the component that injects the about-us screen.
 */
public interface TasksFragmentInjector {
}
