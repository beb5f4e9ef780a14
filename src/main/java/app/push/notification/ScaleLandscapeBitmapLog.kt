/*
 * Returns the constant log prefix for landscape bitmap scaling.
 */
package app.push.notification

/** Utils.scaleLandscapeBitmap "PushBase_9.1.0_Utils scaleLandscapeBitmap() : " */
internal object ScaleLandscapeBitmapLog : Function0<String> {
    override fun invoke(): String = "PushBase_9.1.0_Utils scaleLandscapeBitmap() : "
}
