package app.environment

/**
 * The server environment that an SDK instance sends its data to: [DEFAULT] follows the build
 * (test for a debug build, live otherwise), [LIVE] and [TEST] are fixed.
 */
enum class SdkEnvironment {
    DEFAULT,
    LIVE,
    TEST
}
