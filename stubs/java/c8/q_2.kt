// Stands in for datatransport's event-store function (SQLiteEventStore.Function, package-private in the library): a
// step that the event store runs on its database or on a cursor, as app/work/TransportTask's store kinds are.
package c8

interface q_2 {
    fun apply(input: Any?): Any?
}
