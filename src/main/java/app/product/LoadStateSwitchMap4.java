/*
 * Gives each Status ordinal a case number (LOADING 1, SUCCESS 2, ERROR 3), with 0 for anything
 * else. Separate try blocks keep a NoSuchFieldError from skipping the later slots.
 */
package app.product;

public abstract class LoadStateSwitchMap4 {
    public static final int[] $SwitchMap$app$network2$Status;

    static {
        int[] ordinals = new int[app.network2.Status.values().length];
        try {
            ordinals[app.network2.Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[app.network2.Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[app.network2.Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$network2$Status = ordinals;
    }
}
