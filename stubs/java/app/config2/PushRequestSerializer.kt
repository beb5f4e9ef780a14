// Stands in for the generated serializer of the push model that PushRequestCompanion hands out
// (the model is in no file; app/config2/PushRequest stands in for it): the plugin's serializer.
package app.config2

import kotlinx.serialization.KSerializer

object PushRequestSerializer : KSerializer<PushRequest> by PushRequest.serializer()
