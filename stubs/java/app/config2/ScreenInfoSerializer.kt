// Stands in for the generated serializer of the screen model that ScreenInfoCompanion hands out
// (the model is in no file; app/config2/ScreenInfo stands in for it): the plugin's serializer.
package app.config2

import kotlinx.serialization.KSerializer

object ScreenInfoSerializer : KSerializer<ScreenInfo> by ScreenInfo.serializer()
