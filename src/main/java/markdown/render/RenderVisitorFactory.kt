package markdown.render

import android.content.Context
import kotlin.math.roundToInt

/** Makes the visitor of each render with the settings the plugins chose; dp sizes become pixels of the context's display. */
class RenderVisitorFactory(context: Context, private val canvas: CanvasConfig, private val layout: LayoutConfig) {
    private val density = context.resources.displayMetrics.density

    fun create() = RenderVisitor(canvas.painter, layout.blockSpacing, (layout.listIndent * density).roundToInt())
}
