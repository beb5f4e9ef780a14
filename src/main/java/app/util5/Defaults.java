/*
 * Keeps one shared JDK8PlatformImplementations instance, created when the class loads.
 */
package app.util5;

import kotlin.internal.jdk8.JDK8PlatformImplementations;

public abstract class Defaults {
    public static final JDK8PlatformImplementations defaultConfig = new JDK8PlatformImplementations();
}
