/*
 * Banner variant of an expanded template payload that adds a header-enabled flag.
 */
package app.widgets;


public final class ExpandedBannerTemplate extends TemplatePayload {

    public final boolean isHeaderEnabled;

    public ExpandedBannerTemplate(TemplatePayload templatePayload, boolean isHeaderEnabled) {
        // Copies the five payload fields, from template type through autoStart, out of the given
        // payload; toString prints the parent's text followed by the flag.
        super(templatePayload.templateType, templatePayload.layoutStyle, templatePayload.cards,
                templatePayload.actionButtons, templatePayload.autoStart);
        this.isHeaderEnabled = isHeaderEnabled;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ExpandedBannerTemplate(template=");
        sb2.append(super.toString());
        sb2.append(", isHeaderEnabled=");
        return sb2.append(this.isHeaderEnabled).append(')').toString();
    }
}
