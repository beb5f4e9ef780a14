package app.config2;

// creating class holder for the boolean value
public final class MutableFlag {
    /**
     * Public and non-final, so every holder of this instance sees each write.
     */
    public boolean value;
}
