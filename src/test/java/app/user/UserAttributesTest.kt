/*
 * Checks that UserAttributes' typed getters give null for an absent key and throw
 * ClassCastException when the stored value has another type.
 */
package app.user

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class UserAttributesTest {

    @Test
    fun typedReadsReturnNullWhenAbsentAndRefuseOtherTypes() {
        val attributes = UserAttributes()
        assertNull(attributes.getUid())
        // put takes the value first and the key second.
        attributes.put(mapOf("tier" to "gold"), "loyalty")
        attributes.put(42, "uid")
        assertEquals(mapOf("tier" to "gold"), attributes.getMap("loyalty"))
        assertThrows(ClassCastException::class.java) { attributes.getUid() }
        assertThrows(ClassCastException::class.java) { attributes.getMap("uid") }
    }
}
