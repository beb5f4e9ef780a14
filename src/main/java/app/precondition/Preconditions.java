package app.precondition;

public final class Preconditions {
  private Preconditions() {}

  /**
   * Ensures the truth of an expression involving the state of the calling instance.
   *
   * @param condition the condition to check
   * @param errorMessageTemplate the exception message to use if the check fails; will be converted
   *     to a string using {@link String#format(String, Object[])}
   * @param errorMessageArgs the arguments to be substituted into the message template
   * @throws IllegalStateException if {@code condition} is false
   */
  public static void checkState(
      boolean condition, String errorMessageTemplate, Object... errorMessageArgs) {
    // The message is formatted only when the check fails, so passing checks cost no formatting.
    if (!condition) {
      // Even with no arguments the template goes through String.format, so a stray '%' can throw
      // IllegalFormatException instead.
      throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
    }
  }
}
