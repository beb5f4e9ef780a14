/*
 * Holds a detail string with its id and time.
 */
package app.entity

data class DataPoint(
    val details: String,
    val id: Long,
    val time: Long
) {
    /**
     * Folds in id, then time, then details, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + details.hashCode()
        return result
    }

    override fun toString(): String = "DataPoint(id=$id, time=$time, details='$details')"
}
