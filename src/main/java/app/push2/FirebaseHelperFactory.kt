package app.push2

/**
 * The companion of [FirebaseHelper] under the name its compiled form reads it by: hands out the
 * shared instance. The int argument is the compiler's constructor marker and is not used.
 */
class FirebaseHelperFactory(@Suppress("UNUSED_PARAMETER") marker: Int) {

    fun getInstance(): FirebaseHelper = MoEFireBaseHelperFactory.getInstance()
}
