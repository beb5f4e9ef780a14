package needhelp;

import kotlin.enums.EnumEntries;

/**
 * Three help pages, each tied to a fixed string id returned by getId. getEntries returns all three
 * in declaration order, with FAQ first.
 */
public enum NeedHelpPage {
   FAQ("faq"),
   SHIPPING_POLICY("shipping-policy"),
   RETURNS_REFUNDS("returns-refunds");

   private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String id;

   private NeedHelpPage(String id) {
      this.id = id;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   public final String getId() {
      return this.id;
   }
}
