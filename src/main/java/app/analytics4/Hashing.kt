package app.analytics4

import java.security.MessageDigest

/**
 * The SHA-256 digest of the string's UTF-8 bytes, as 64 lowercase hex digits.
 */
fun String.sha256Hex(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
