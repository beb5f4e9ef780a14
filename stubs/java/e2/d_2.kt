// Stands in for the merged cursor step of datatransport's event store (in no file) that app/work/TransportTask reads a
// chunked payload with: kind 17 joins the bytes of every event_payloads row, in order.
package e2

import android.database.Cursor
import c8.q_2
import java.io.ByteArrayOutputStream

class d_2(private val kind: Int) : q_2 {

    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        val bytes = ByteArrayOutputStream()
        while (cursor.moveToNext()) {
            bytes.write(cursor.getBlob(0))
        }
        return bytes.toByteArray()
    }
}
