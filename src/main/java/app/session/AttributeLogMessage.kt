/*
 * Builds a log line naming an attribute only when invoke() runs, with the text chosen by
 * caseIndex.
 */
package app.session

class AttributeLogMessage(
  val cache: LocalDataStore,
  val attributeName: String,
  val caseIndex: Int
) : Function0<String> {

  /**
   * Indices 0 and 1 pick their own texts, and any other value, including negatives, gives the
   * cache-presence text.
   */
  override operator fun invoke(): String = when (caseIndex) {
    0 -> "${cache.tag} getAttributeByName() : Attribute name: $attributeName"
    1 -> "${cache.tag} getDeviceAttributeByName() : Attribute Name: $attributeName"
    else -> "${cache.tag} isAttributePresentInCache() : Checking if Attribute is present in cache: $attributeName"
  }
}
