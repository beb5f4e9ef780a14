/*
 * Inline nodes built by InlineParser; Link, Emphasis and StrongEmphasis hold their text as child
 * nodes.
 */
package text.markdown.node

/** Inline nodes of the markdown tree. */
class Text(var literal: String) : Node()

class Code(val literal: String) : Node()

class Emphasis : Node()

class StrongEmphasis : Node()

class Link(val destination: String, val title: String?) : Node()

class SoftLineBreak : Node()

class HardLineBreak : Node()
