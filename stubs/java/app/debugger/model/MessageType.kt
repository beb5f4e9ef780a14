// Stands in for the messaging SDK debugger's message kinds (its models are in no file): how the
// debugger screen tells the user of a change.
package app.debugger.model

enum class MessageType {
    TOAST
}
