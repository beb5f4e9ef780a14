/*
 * Empty abstract class with no members, so it cannot be instantiated.
 */
package inapp;

public abstract class RenderSwitchMap {
}
