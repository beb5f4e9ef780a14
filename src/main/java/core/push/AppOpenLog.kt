package core.push

/** Log message for the push manager's onAppOpen(). */
object AppOpenLog : () -> String {
    /**
     * Fixed prefix. The object holds no state and is shared by every caller.
     */
    override fun invoke(): String = "Core_PushManager onAppOpen() : "
}
