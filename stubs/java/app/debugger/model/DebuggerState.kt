// Stands in for the messaging SDK debugger's screen states (its models are in no file): loading,
// failed, or showing the instance with logging on or off.
package app.debugger.model

enum class DebuggerState {
    LOADING,
    ERROR,
    ENABLED,
    DISABLED
}
