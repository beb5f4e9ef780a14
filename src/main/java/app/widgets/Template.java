/*
 * Rich push template extended with timer properties.
 */
package app.widgets;

import app.timer.TimerProperties;

public final class Template extends RichPushTemplate {

    public final TimerProperties timerProperties;

    public Template(RichPushTemplate richPushTemplate, TimerProperties timerProperties) {
        // Copies all nine fields of the given template, from its name to its dismiss action, into
        // the parent; toString then appends the timer properties after the parent's text.
        super(richPushTemplate.templateName, richPushTemplate.defaultText, richPushTemplate.defaultAction,
                richPushTemplate.collapsedTemplate, richPushTemplate.expandedTemplate, richPushTemplate.assetColor,
                richPushTemplate.showLargeIcon, richPushTemplate.headerStyle, richPushTemplate.dismissCta);
        this.timerProperties = timerProperties;
    }

    @Override
    public final String toString() {
        return "Template(template=" + super.toString() + "timerProperties=" + this.timerProperties + ")";
    }
}
