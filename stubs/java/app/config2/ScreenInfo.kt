// Stands in for the messaging SDK's serializable screen model whose companion is
// app/config2/ScreenInfoCompanion.java; the model is in no file and nothing names its fields, so
// the stand-in holds none.
package app.config2

import kotlinx.serialization.Serializable

@Serializable
class ScreenInfo
