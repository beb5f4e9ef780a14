/*
 * Supplies a fixed log message saying the image source is a GIF.
 */
package inapp

internal object GifImageLogger : Function0<String> {
    override fun invoke(): String = "InApp_9.1.0_Utils loadImage () : src is Gif"
}
