package text.markdown.block

/**
 * How an open block goes on: the position after its own line prefix (-1 when unset; newIndex wins
 * over newColumn), or finalize when the line ends it (a closing code fence).
 */
class BlockContinueResult private constructor(val newIndex: Int, val newColumn: Int, val finalize: Boolean) {
    companion object {
        fun atIndex(newIndex: Int) = BlockContinueResult(newIndex, -1, false)

        fun atColumn(newColumn: Int) = BlockContinueResult(-1, newColumn, false)

        fun finished() = BlockContinueResult(-1, -1, true)
    }
}
