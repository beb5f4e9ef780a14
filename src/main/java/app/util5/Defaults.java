package app.util5;

import ap.b_2;

public abstract class Defaults {
    /**
     * Built once at class initialization; every caller shares this same instance.
     */
    public static final b_2 defaultConfig = new b_2();
}
