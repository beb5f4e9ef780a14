package com.garnelia.levelshoes.ui.payment

import com.garnelia.levelshoes.data.models.shoppingbag.common.LevelShoesErrorResponse

/** Outcome of one order call: its status, the data of a success and the failure of an error. */
class OBResult<out T> private constructor(
    val status: Status,
    val data: T?,
    private val error: Throwable?
) {

    /** The failure of an error; any other result gives a general error response. */
    val exception: Throwable get() = error ?: LevelShoesErrorResponse()

    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T): OBResult<T> = OBResult(Status.SUCCESS, data, null)

        fun <T> error(error: Throwable): OBResult<T> = OBResult(Status.ERROR, null, error)
    }
}
