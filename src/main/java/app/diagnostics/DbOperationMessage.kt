package app.diagnostics

class DbOperationMessage(
    private val source: BaseDao,
    private val caseIndex: Int
) : () -> String {

    /** The same messages for the database role of the in-app widget store, which runs on [store]'s database. */
    constructor(store: app.inapp2.InAppWidgetStore, caseIndex: Int) :
        this(BaseDao(store.dataSource as LogDatabaseHelper), caseIndex)

    /**
     * Indices 0 to 4 pick an operation; any other value, negatives included, yields update().
     */
    override fun invoke(): String = when (caseIndex) {
        0 -> "${source.tag} bulkInsert() : "
        1 -> "${source.tag} delete() : "
        2 -> "${source.tag} insert() : "
        3 -> "${source.tag} query() : "
        4 -> "${source.tag} queryNumEntries() : "
        else -> "${source.tag} update() : "
    }
}
