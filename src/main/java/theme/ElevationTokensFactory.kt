/*
 * Function object that builds a new ElevationTokens each time it is invoked.
 */
package theme

object ElevationTokensFactory : Function0<ElevationTokens> {
        override fun invoke(): ElevationTokens = ElevationTokens()
    }
