// Stands in for the messaging SDK's rich-push owner whose log kind 15 of
// app/push/notification/DynamicLogMessage starts with its context text (the rich-push module is in
// no file): that text, which the creator gives.
package app.core2

class TemplateContext(val context: String)
