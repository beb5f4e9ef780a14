/*
 * Holds global flags. strictMode and tracingEnabled are fixed to true at class load, while
 * debugBuild and loggingEnabled are mutable statics that start false.
 */
package app.threading;

public final class BuildFlags {
    public static boolean debugBuild;
    public static final BuildFlags instance;
    public static boolean loggingEnabled;
    public static final boolean strictMode;
    public static final boolean tracingEnabled;

    static {
        BuildFlags buildFlags = new BuildFlags();
        instance = buildFlags;
        strictMode = true;
        tracingEnabled = true;
    }

    private BuildFlags() {
    }
}
