/*
 * A source that returns a raw, untyped Set of keys.
 */
package app.model2;

import java.util.Set;

public interface KeySource {
    Set getKeys();
}
