/*
 * Checked exception carrying a message that describes a validation failure.
 */
package app.errors;

public final class ValidationException extends Exception{

    public ValidationException(String message) {
        super(message);
    }
}
