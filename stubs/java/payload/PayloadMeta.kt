// Stands in for the messaging SDK's campaign context of a push (its push-base module is in no
// file): the payload's "moe_cid_attr" attributes and the time the campaign was sent.
package payload

class PayloadMeta(val sentTime: Long, val attributes: Map<String, Any?>)
