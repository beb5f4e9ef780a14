package app.player;

import position.Position;
import ui.videoplayer.PlayerMode;

public abstract class PlayerModeSwitchMap {
    /**
     * Indexed by PlayerMode ordinal: FULLSCREEN 1, MINIMISED 2, anything else 0.
     */
    public static final int[] $SwitchMap$ui$videoplayer$PlayerMode;
    /**
     * Indexed by Position ordinal: TOP 1, BOTTOM 2, BOTTOM_LEFT 3, BOTTOM_RIGHT 4; other constants
     * stay 0.
     */
    public static final int[] $SwitchMap$position$Position;

    static {
        int[] iArr = new int[PlayerMode.values().length];
        try {
            // Catching NoSuchFieldError means a missing constant leaves only its own slot 0.
            iArr[PlayerMode.FULLSCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PlayerMode.MINIMISED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$ui$videoplayer$PlayerMode = iArr;
        int[] iArr2 = new int[Position.values().length];
        try {
            iArr2[Position.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[Position.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[Position.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[Position.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$position$Position = iArr2;
    }
}
