// Stands in for the messaging SDK's notification text (its push-base module is in no file): a
// campaign's title, message and summary as a notification shows them.
package template

class StyledText(val title: CharSequence, val message: CharSequence, val summary: CharSequence)
