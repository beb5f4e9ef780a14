/*
 * Declares no members, so implementing it adds no methods or state.
 */
package app.pelrivel;

public interface Marker {
}
