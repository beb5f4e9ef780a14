package app.player;

import ui.videoplayer.PlayerMode;

public abstract class PlayerModeMap {
    /**
     * Indexed by PlayerMode ordinal: FULLSCREEN 1, MINIMISED 2, anything else 0.
     */
    public static final int[] $SwitchMap$ui$videoplayer$PlayerMode;

    static {
        int[] iArr = new int[PlayerMode.values().length];
        try {
            iArr[PlayerMode.FULLSCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PlayerMode.MINIMISED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$ui$videoplayer$PlayerMode = iArr;
    }
}
