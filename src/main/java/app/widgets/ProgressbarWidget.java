/*
 * Pairs a base Widget with its progress bar properties; toString prints the widget part first,
 * then the properties.
 */
package app.widgets;

public final class ProgressbarWidget extends Widget {

    public final ProgressbarProperties properties;

    public ProgressbarWidget(Widget widget, ProgressbarProperties progressbarProperties) {
        super(widget);
        this.properties = progressbarProperties;
    }

    @Override
    public final String toString() {
        return "ProgressbarWidget(widget= " + super.toString() + ",properties= " + this.properties + ")";
    }
}
