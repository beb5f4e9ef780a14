package app.precondition;

/**
 * Implemented by classes that provide a generated component.
 */
public interface GeneratedComponentManager {

  /**
   * Returns the generated component.
   */
  Object generatedComponent();
}
