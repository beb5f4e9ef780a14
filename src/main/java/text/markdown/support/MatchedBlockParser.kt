package text.markdown.support

import text.markdown.block.BlockHandler

/** The innermost open block whose line prefix matched the current line, as block start factories see it. */
class MatchedBlockParser(val matchedBlockParser: BlockHandler)
