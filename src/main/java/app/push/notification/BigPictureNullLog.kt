package app.push.notification

/** Log message for a missing Big Picture bitmap. */
internal object BigPictureNullLog : Function0<String> {
    /**
     * Constant text, so no payload is needed when the bitmap is null.
     */
    override fun invoke(): String = "buildImageNotification(): Bitmap is null, cannot build Big Picture style"
}
