/*
 * Two content types, each tied to a fixed string id returned by getId. getEntries lists both
 * constants in declaration order.
 */
package needhelp;

import kotlin.enums.EnumEntries;

public enum ContentType {
   STATIC_CONTENT("static-content"),
   W3E("w3e");

   private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String id;

   private ContentType(String id) {
      this.id = id;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   public final String getId() {
      return this.id;
   }
}
