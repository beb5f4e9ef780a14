/*
 * Builds two ordinal-indexed case tables. DisplaySize maps FULLSCREEN 1 and MINIMISED 2.
 * BannerPosition maps TOP 1, BOTTOM 2, BOTTOM_LEFT 3 and BOTTOM_RIGHT 4. Unlisted or missing
 * constants read as 0.
 */
package app.player;

import app.actions.BannerPosition;
import pl.DisplaySize;

public abstract class PlayerModeSwitchMap {
    public static final int[] $SwitchMap$ui$videoplayer$PlayerMode;
    public static final int[] $SwitchMap$position$Position;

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
        // The second table is sized by BannerPosition alone, independent of the first.
        int[] iArr2 = new int[BannerPosition.values().length];
        // Each position is stored under its own guard, so one missing constant leaves only its
        // slot at 0.
        try {
            iArr2[BannerPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[BannerPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[BannerPosition.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[BannerPosition.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$position$Position = iArr2;
    }
}
