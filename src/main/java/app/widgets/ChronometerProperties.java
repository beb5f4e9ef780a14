/*
 * Chronometer settings (duration, expiry and display format) layered on MessageListener's widget
 * properties.
 */
package app.widgets;


import app.messaging.MessageListener;

public final class ChronometerProperties extends MessageListener {

    public final long duration;

    public final long expiry;

    public final String format;

    public ChronometerProperties(long duration, long expiry, String format, MessageListener messageListener) {
        super(messageListener);
        this.duration = duration;
        this.expiry = expiry;
        this.format = format;
    }

    @Override
    public final String toString() {
        // Example: duration 5, expiry 10 and format mm:ss give ChronometerProperties(duration='5',
        // expiry=10, format=mm:ss, widgetProperties=...), with the parent's text last.
        StringBuilder sb2 = new StringBuilder("ChronometerProperties(duration='");
        sb2.append(this.duration);
        sb2.append("', expiry=");
        sb2.append(this.expiry);
        sb2.append(", format=");
        sb2.append(this.format);
        sb2.append(", widgetProperties=");
        return sb2.append(super.toString()).append(')').toString();
    }
}
