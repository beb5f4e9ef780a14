/*
 * Enumerates payment failure reasons, each tied to a fixed string id. getId returns that id, and
 * the ids differ in case and wording, so a comparison must use the exact text. Kotlin's entries
 * list is built once from values().
 */
package com.garnelia.levelshoes.data.models.payment;

import kotlin.enums.EnumEntries;


public enum Reason {
   OUT_OF_STOCK("not_enough_stock_to_fulfill_order"),
   GRAND_TOTAL_MISMATCH("grand_total_mismatch_with_server"),
   CART_MISMATCH("FAILED_PREPAYMENT_CART_VERIFICATION");

   /**
    * Caching the entries once avoids the new array that values() creates on each call.
    */
   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String id;

   Reason(String id) {
      this.id = id;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getId() {
      return this.id;
   }
}
