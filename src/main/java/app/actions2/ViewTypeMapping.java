/*
 * Maps TemplateType ordinals to case numbers, HTML to 1 and NATIVE to 2. Other constants read 0,
 * and a constant missing at run time is skipped through the caught NoSuchFieldError.
 */
package app.actions2;

import app.campaign.TemplateType;

// Lookup table from TemplateType ordinals to switch case numbers.
public abstract class ViewTypeMapping {
    public static final int[] $SwitchMap$app$campaign$TemplateType;

    static {
        int[] templateTypes = new int[TemplateType.values().length];
        try {
            templateTypes[TemplateType.HTML.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            templateTypes[TemplateType.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$campaign$TemplateType = templateTypes;
    }
}
