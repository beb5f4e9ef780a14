// Stands in for the messaging SDK's in-app module handler (not served): inapp2/InAppManager loads it to learn that the
// in-app module is there; the module's work is done by the classes of inapp, reached through inapp.InstanceRegistry.
package com.moengage.inapp.internal

/** The in-app module's handler; InAppManager creates it by reflection, so it keeps a public no-argument constructor. */
class InAppHandlerImpl
