/*
 * Single constant log text that GifLoadTask logs before loading a GIF.
 */
package inapp

internal object LoadGifMessage : Function0<String> {
    override fun invoke() = "InApp_9.1.0_Utils loadGifOnMainThread() : loading GIF"
}
