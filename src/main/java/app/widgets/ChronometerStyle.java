/*
 * Chronometer style carrying a text color on top of Style.
 */
package app.widgets;

public final class ChronometerStyle extends Style {

    public final String textColor;

    public ChronometerStyle(String textColor) {
        // Passes an empty background color to Style, so the parent part of toString always shows
        // it empty.
        super("");
        this.textColor = textColor;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ChronometerStyle(textColor=");
        sb2.append(this.textColor);
        sb2.append(", style=");
        return sb2.append(super.toString()).append(')').toString();
    }
}
