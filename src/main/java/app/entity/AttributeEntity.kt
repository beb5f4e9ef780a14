package app.entity

/**
 * A user attribute as last sent to the server: its value as text, the kind of the original value
 * and when it was tracked.
 */
data class AttributeEntity(
    val name: String,
    val value: String,
    val dataType: String,
    val timeStamp: Long
)
