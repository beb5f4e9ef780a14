/*
 * Returns one constant log message each time it is invoked.
 */
package app.diagnostics

object FieldExistsLogSupplier : Function0<String> {
    override fun invoke(): String = "Core_DatabaseUtils isFieldExists() : "
}
