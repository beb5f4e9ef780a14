/*
 * Returns one constant log message each time it is invoked.
 */
package app.diagnostics

object NoTableInfoLogSupplier : Function0<String> {
    override fun invoke(): String = "Core_DatabaseUtils isFieldExists() : No info found for table."
}
