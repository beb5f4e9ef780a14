/*
 * Two key lengths, named by their bit count. getValue returns that count divided by eight, so 128
 * bits gives 16 and 256 bits gives 32.
 */
package app.time2;

import kotlin.enums.EnumEntries;

public enum KeySize {
   BIT_SIZE_128(16),
   BIT_SIZE_256(32);

   private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   // Key length in bytes.
   private final int value;

   private KeySize(int value) {
      this.value = value;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   public final int getValue() {
      return this.value;
   }
}
