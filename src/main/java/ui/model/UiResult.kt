package ui.model

/**
 * State of one load reported to a screen: LoadingResult while it runs, then SuccessResult or
 * ErrorResult.
 */
sealed class UiResult

object LoadingResult : UiResult()
