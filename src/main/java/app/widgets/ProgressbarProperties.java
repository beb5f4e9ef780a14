/*
 * Progress bar timing (duration and expiry) layered on MessageListener's widget properties.
 */
package app.widgets;


import app.messaging.MessageListener;

public final class ProgressbarProperties extends MessageListener {

    public final long duration;

    public final long expiry;

    public ProgressbarProperties(long duration, long expiry, MessageListener messageListener) {
        super(messageListener);
        this.duration = duration;
        this.expiry = expiry;
    }

    @Override
    public final String toString() {
        // Example: duration 3000 and expiry 9000 give ProgressbarProperties(duration=3000,
        // expiry=9000, widgetProperties=...); unlike the chronometer form, the duration is not
        // quoted.
        StringBuilder sb2 = new StringBuilder("ProgressbarProperties(duration=");
        sb2.append(this.duration);
        sb2.append(", expiry=");
        sb2.append(this.expiry);
        sb2.append(", widgetProperties=");
        return sb2.append(super.toString()).append(')').toString();
    }
}
