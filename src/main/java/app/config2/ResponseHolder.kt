/*
 * Wraps a response body as a single string, visible only within this module.
 */
package app.config2

internal class ResponseHolder(val responseString: String)
