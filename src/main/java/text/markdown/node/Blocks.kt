package text.markdown.node

/** Block nodes of the markdown tree. */
class Document : Node()

class Paragraph : Node()

class BlockQuote : Node()

class Heading(val level: Int) : Node()

class ThematicBreak : Node()

/** A bullet list has marker '-', '+' or '*'; an ordered list has delimiter '.' or ')' and a start number. */
class ListBlock(val ordered: Boolean, val marker: Char, val startNumber: Int) : Node() {
    /** A tight list has no blank lines between its items, and its paragraphs get no spacing. */
    var tight = true
}

class ListItem : Node()

class FencedCodeBlock(val fenceChar: Char, val fenceLength: Int, val fenceIndent: Int) : Node() {
    var info = ""
    var literal = ""
}

class IndentedCodeBlock : Node() {
    var literal = ""
}

class HtmlBlock : Node() {
    var literal = ""
}

/** `[label]: destination "title"`; the label is normalized (case folded, inner spaces collapsed). */
class LinkReferenceDefinition(val label: String, val destination: String, var title: String?) : Node()
