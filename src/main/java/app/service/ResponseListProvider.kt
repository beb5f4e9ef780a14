/*
 * Wraps a network response as a one-element list of LogData labelled with its outcome. The list is
 * built only when invoke runs.
 */
package app.service

import app.logging.LogUtils
import logmodel.LogData
import app.network.ErrorResponse
import app.network.NetworkResponse
import app.network.ResponseSuccess
import kotlin.jvm.internal.Lambda

/**
 * Provides a list containing a single [LogData] describing a network response.
 */
class ResponseListProvider(
    val responseData: NetworkResponse,
    val caseIndex: Int
) : Lambda<List<LogData>>(0), () -> List<LogData> {

    override fun invoke(): List<LogData> {
        return when (caseIndex) {
            // Index 0 treats the response as ResponseSuccess and any other index as ErrorResponse,
            // so a response of the other type throws ClassCastException before serialisation.
            0 -> listOf(
                LogData(
                    "ResponseSuccess",
                    LogUtils.serializeSafely(ResponseSuccess.serializer(), responseData as ResponseSuccess)
                )
            )
            else -> listOf(
                LogData(
                    "ResponseFailure",
                    LogUtils.serializeSafely(ErrorResponse.serializer(), responseData as ErrorResponse)
                )
            )
        }
    }
}
