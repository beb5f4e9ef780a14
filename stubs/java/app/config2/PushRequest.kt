// Stands in for the messaging SDK's serializable push model whose companion is
// app/config2/PushRequestCompanion.java; the model is in no file and nothing names its fields, so
// the stand-in holds none.
package app.config2

import kotlinx.serialization.Serializable

@Serializable
class PushRequest
