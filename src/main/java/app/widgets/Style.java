/*
 * Base style with a background color. toString reads the color through getBackgroundColor, so a
 * subclass that overrides the getter changes what it prints.
 */
package app.widgets;

public class Style {

    public final String backgroundColor;

    public Style(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public String toString() {
        return "Style(backgroundColor='" + getBackgroundColor() + "')";
    }
}
