/*
 * Single-method interface supplying an Object on each get call.
 */
package app.json;

public interface ValueProvider {
    Object get();
}
