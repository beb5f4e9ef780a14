/*
 * Maps Orientation ordinals to case numbers, Horizontal to 1 and Vertical to 2; the array is sized
 * by values(), and a constant missing at runtime leaves its slot 0.
 */
package app.pageindicator;

public abstract class OrientationMapping {
    public static final int[] $SwitchMap$app$pageindicator$Orientation;

    static {
        int[] is = new int[Orientation.values().length];
        try {
            is[Orientation.Horizontal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Orientation.Vertical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pageindicator$Orientation = is;
    }
}
