/*
 * Holds one constant, IS_PROD, fixed to true.
 */
package app.analytics3;

public final class Flags {
	public static final Boolean IS_PROD = true;
}
