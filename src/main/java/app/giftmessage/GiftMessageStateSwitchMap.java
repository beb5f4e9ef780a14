/*
 * Builds a table from GiftMessageState ordinals to switch case numbers: ON 1, OFF 2, UPDATE 3, ADD
 * 4, REMOVE 5, and IDLE keeps the default 0.
 */
package app.giftmessage;

public abstract class GiftMessageStateSwitchMap {
    public static final int[] $SwitchMap$app$giftmessage$GiftMessageState;

    static {
        int[] ordinals = new int[GiftMessageState.values().length];
        // Each constant is set in its own try, so a NoSuchFieldError for one constant leaves only
        // that slot at 0 and the rest are still filled.
        try {
            ordinals[GiftMessageState.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GiftMessageState.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GiftMessageState.UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GiftMessageState.ADD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GiftMessageState.REMOVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$giftmessage$GiftMessageState = ordinals;
    }
}
