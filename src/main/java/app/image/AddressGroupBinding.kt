package app.image

/**
 * The push image helper whose scaleBitmap() the diagnostics messages name; callers read only its
 * log tag, which the creator passes in.
 */
class AddressGroupBinding(@JvmField val tag: Any?)
