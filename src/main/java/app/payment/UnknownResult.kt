/*
 * Catch-all payment error with title, description and an untyped, possibly null body, compared by
 * value through hand-written members.
 */
package app.payment

// The constructor takes the body before the description; equality, hash and text use title, description, body.
class Unknown(val title: String, val body: Any?, val description: String) : PaymentError() {

    /**
     * Identity short-circuits; otherwise all three fields must match with ==, so body relies on
     * its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Unknown) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (body != other.body) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Standard multiply-by-31 chain, null body counting 0: title hash 1, description hash 2
        // and a null body give (1*31+2)*31+0 = 1023.
        val result = (title.hashCode() * 31 + description.hashCode()) * 31
        return result + (body?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "Unknown(title=" + title + ", description=" + description + ", body=" + body + ")"
}
