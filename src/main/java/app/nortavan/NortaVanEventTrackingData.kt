/*
 * Pairs an event name and current state with attributes that can be filled in later.
 */
package app.nortavan

data class NortaVanEventTrackingData(val name: String,val attributes: NortaVanAttributes,val currentUserState: CurrentState){

    /**
     * Starts with an empty attribute set for callers to fill through putAttribute.
     */
    constructor(eventName: String,currentState: CurrentState): this(eventName, NortaVanAttributes(),currentState)
}
