/*
 * Base for actions whose action type and payload are both null.
 */
package app.action;

public abstract class NullPayloadAction extends CardAction {
    protected NullPayloadAction() {
        super(null, null);
    }
}
