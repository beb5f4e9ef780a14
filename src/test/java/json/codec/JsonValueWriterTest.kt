/*
 * Checks that JsonValueWriter, built from a registry's adapters and null setting, turns a nested
 * map into compact JSON and refuses an object that no adapter covers. The helper writes one value
 * into a StringWriter, flushes, and returns the buffer. The tests compare the whole string
 * exactly, so key order and formatting matter.
 */
package json.codec

import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext
import java.io.StringWriter
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import com.garnelia.levelshoes.AppTestRunner

@RunWith(AppTestRunner::class)
class JsonValueWriterTest {

    class Sku(val code: String, val size: Int)

    private fun write(registry: JsonAdapterRegistry, value: Any?): String {
        val out = StringWriter()
        /**
         * The writer is handed the registry's custom, builtin and fallback adapters and its null
         * flag one by one, so it uses whatever the registry holds at this moment.
         */
        val writer = JsonValueWriter(out, registry.customAdapters, registry.builtinAdapters, registry.fallbackAdapter, registry.serializeNulls)
        writer.writeValue(value)
        /**
         * Flushing before reading makes sure anything the inner JSON writer still holds reaches
         * the StringWriter.
         */
        writer.jsonWriter.flush()
        return out.toString()
    }

    @Test
    fun writesMapsListsBuiltinsAndRegisteredObjects() {
        val registry = JsonAdapterRegistry()
        registry.registerEncoder(Sku::class.java, object : ObjectEncoder<Sku> {
            override fun encode(sku: Sku, context: ObjectEncoderContext) {
                context.add(FieldDescriptor.of("code"), sku.code).add(FieldDescriptor.of("size"), sku.size)
            }
        })
        // A linked map keeps insertion order, and the exact string below depends on that order.
        val order = linkedMapOf<String, Any?>(
            "item" to Sku("BOOT-1", 42),
            "tags" to listOf("new", "sale"),
            "gift" to true,
            "placed" to Date(1_000L),
            "bytes" to byteArrayOf(1, 2, 3),
            "note" to null,
        )
        // Date(1000) is one second after the epoch, so it shows as 1970-01-01T00:00:01.000Z in
        // UTC. The byte array comes out as a Base64 string, and the null note is left out under a
        // default registry.
        assertEquals(
            "{\"item\":{\"code\":\"BOOT-1\",\"size\":42},\"tags\":[\"new\",\"sale\"],\"gift\":true," +
                "\"placed\":\"1970-01-01T00:00:01.000Z\",\"bytes\":\"AQID\"}",
            write(registry, order)
        )
    }

    @Test
    fun objectWithoutAdapterFailsNamingItsClass() {
        // Wrapping the Sku in a list shows that the missing-encoder failure also comes from nested
        // values.
        val error = assertThrows(EncodingException::class.java) { write(JsonAdapterRegistry(), listOf(Sku("X", 1))) }
        assertEquals("Couldn't find encoder for type json.codec.JsonValueWriterTest.Sku", error.message)
    }
}
