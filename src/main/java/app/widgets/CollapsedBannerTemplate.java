/*
 * Banner variant of a collapsed template that adds a header-enabled flag.
 */
package app.widgets;

import android.support.v4.media.session.a_2;

public final class CollapsedBannerTemplate extends CollapsedTemplate {

    public final boolean isHeaderEnabled;

    public CollapsedBannerTemplate(CollapsedTemplate collapsedTemplate, boolean isHeaderEnabled) {
        // Copies type, layout style and cards from the given template through its getters, so the
        // new object is built from those three values plus the flag.
        super(collapsedTemplate.getType(), collapsedTemplate.getLayoutStyle(), collapsedTemplate.getCards());
        this.isHeaderEnabled = isHeaderEnabled;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CollapsedBannerTemplate(template=");
        sb2.append(super.toString());
        sb2.append(", isHeaderEnabled=");
        return sb2.append(this.isHeaderEnabled).append(')').toString();
    }
}
