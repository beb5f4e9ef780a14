/*
 * Style that holds only a background color.
 */
package app.widgets;

public final class LayoutStyle extends Style {

    public final String backgroundColor;

    public LayoutStyle(String backgroundColor) {
        super(backgroundColor);
        // The color is kept both in this field and in Style's; toString here omits the parent's
        // text and prints just this field.
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LayoutStyle(backgroundColor='");
        sb2.append(this.backgroundColor);
        sb2.append("')");
        return sb2.toString();
    }
}
