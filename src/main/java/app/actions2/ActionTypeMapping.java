/*
 * Builds three static int tables when the class loads, one each for NodeType, ActionType and
 * WidgetType. Each table is indexed by an enum constant's ordinal and holds a small case number,
 * so code can branch on a constant by reading table[value.ordinal()]. Each array's length comes
 * from values().length at run time, so every ordinal of the loaded enum fits.
 */
package app.actions2;

import app.actions.ActionType;
import app.campaign.NodeType;
import app.campaign.WidgetType;

// Lookup tables from enum ordinals to switch case numbers.
public abstract class ActionTypeMapping {
    public static final int[] $SwitchMap$app$campaign$NodeType;
    public static final int[] $SwitchMap$app$actionmodel$ActionType;
    public static final int[] $SwitchMap$app$campaign$WidgetType;

    static {
        // Slots that are never assigned stay 0, a number no listed constant receives. For example,
        // a NodeType other than WIDGET or CONTAINER reads 0.
        int[] nodeTypes = new int[NodeType.values().length];
        // Each assignment has its own try. If a referenced constant is missing from the enum at
        // run time, the NoSuchFieldError is swallowed, only that slot stays 0, and the remaining
        // entries are still filled.
        try {
            nodeTypes[NodeType.WIDGET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nodeTypes[NodeType.CONTAINER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$campaign$NodeType = nodeTypes;
        // Numbers run from 1 to 14 in listing order. SHARE gets 4, so
        // actionTypes[ActionType.SHARE.ordinal()] reads 4 whatever SHARE's actual ordinal is.
        int[] actionTypes = new int[ActionType.values().length];
        try {
            actionTypes[ActionType.DISMISS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.TRACK_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.NAVIGATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.SHARE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.COPY_TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.CALL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.SMS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.CUSTOM_ACTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.CONDITION_ACTION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.USER_INPUT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.REQUEST_NOTIFICATION_PERMISSION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.NAVIGATE_SETTINGS_NOTIFICATIONS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.RATING_CHANGE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.SET_TEXT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$actionmodel$ActionType = actionTypes;
        // Numbering restarts at 1 for each table: CUSTOM_RATING is 1 here, and DISMISS is also 1
        // in the action table.
        int[] widgetTypes = new int[WidgetType.values().length];
        try {
            widgetTypes[WidgetType.CUSTOM_RATING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypes[WidgetType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypes[WidgetType.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypes[WidgetType.FEEDBACK_TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypes[WidgetType.IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypes[WidgetType.BUTTON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypes[WidgetType.RATING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            widgetTypes[WidgetType.CLOSE_BUTTON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$campaign$WidgetType = widgetTypes;
    }
}
