package app.network

/**
 * Payload encryption of a [RestRequest]: whether it is on, the AES key ([name], Base64) and the
 * key's version ([value]), which the request names in its MOE-PAYLOAD-ENC-KEY-VERSION header.
 * With encryption on, neither may be empty.
 */
class EncryptionConfig(val enabled: Boolean, val name: String, val value: String)
