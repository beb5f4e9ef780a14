// Stands in for the messaging SDK's string helper (in no file): blank takes in null too.
package strings

fun CharSequence?.isBlank(): Boolean = isNullOrBlank()
