/*
 * Empty abstract class with no members, so it cannot be instantiated.
 */
package app.playback;

public abstract class StateSwitchMap {
}
