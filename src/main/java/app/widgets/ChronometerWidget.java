/*
 * Pairs a base Widget with its chronometer properties; toString prints the widget part first, then
 * the properties.
 */
package app.widgets;

public final class ChronometerWidget extends Widget {

    public final ChronometerProperties properties;

    public ChronometerWidget(Widget widget, ChronometerProperties chronometerProperties) {
        super(widget);
        this.properties = chronometerProperties;
    }

    @Override
    public final String toString() {
        return "ChronometerWidget(widget= " + super.toString() + ",properties= " + this.properties + ")";
    }
}
