/*
 * Holds only a constant log tag; no parsing logic is defined here.
 */
package app.network;

public final class ResponseParser {
    public final String tag = "Core_ResponseParser";
}
