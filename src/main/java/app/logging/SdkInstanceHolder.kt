/*
 * Holds one SDK instance context in a read-only field.
 */
package app.logging

import app.config2.SdkInstanceContext

internal class SdkInstanceHolder(val sdkInstance: SdkInstanceContext)
