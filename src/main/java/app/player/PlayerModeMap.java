/*
 * Maps DisplaySize constants to case numbers by ordinal: FULLSCREEN 1, MINIMISED 2, any other or
 * missing constant 0.
 */
package app.player;

import pl.DisplaySize;

public abstract class PlayerModeMap {
    public static final int[] $SwitchMap$ui$videoplayer$PlayerMode;

    static {
        int[] iArr = new int[DisplaySize.values().length];
        try {
            iArr[DisplaySize.FULLSCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DisplaySize.MINIMISED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$ui$videoplayer$PlayerMode = iArr;
    }
}
