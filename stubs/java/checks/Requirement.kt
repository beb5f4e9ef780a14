// Stands in for a requirement of the messaging SDK's push-base module (in no file): the message
// app.cardutils.SdkUtils.checkRequirement fails with when its check does not hold.
package checks

class Requirement(val message: String, val kind: Int)
