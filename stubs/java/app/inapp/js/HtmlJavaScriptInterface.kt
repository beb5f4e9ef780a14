// Stands in for the messaging SDK's JavaScript bridge of HTML in-app campaigns (its HTML in-app
// runtime is in no file); the bridge's log lines in this package name it as their owner.
package app.inapp.js

/** The bridge that an HTML in-app's page calls; the log lines of each call are built for it. */
class HtmlJavaScriptInterface
