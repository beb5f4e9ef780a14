package app.nortavan

data class NortaVanEventTrackingData(val eventName: String,val nortaVanAttributes: NortaVanAttributes,val currentState: CurrentState){

    /**
     * Starts with empty attributes that are filled later through putAttribute.
     */
    constructor(eventName: String,currentState: CurrentState): this(eventName, NortaVanAttributes(),currentState)
}
