package model

/**
 * Type of a value kept in encrypted preferences. The id is written in front of the value's bytes,
 * so it must never change for a constant.
 */
enum class DataType(val id: Int) {
    STRING(1),
    STRING_SET(2),
    INT(3),
    FLOAT(4),
    LONG(5),
    BOOLEAN(6);

    companion object {
        /** Constants by id, for reading a stored type id back. */
        @JvmField
        val map: Map<Int, DataType> = entries.associateBy { it.id }
    }
}
