/*
 * Pairs a field name with a properties map and gives the pair value semantics. equals and hashCode
 * both combine the name and the map, and toString prints the name followed by the map's values.
 */
package descriptor;

import encoder.FieldDescriptorBuilder;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
   public final String name;
   public final Map properties;

   public FieldDescriptor(String name, Map properties) {
      this.name = name;
      this.properties = properties;
   }

   public static FieldDescriptorBuilder createDefault(String name) {
      return new FieldDescriptorBuilder(name, 24);
   }

   /**
    * Uses the shared empty map, so two descriptors made here with the same name are equal and hash
    * alike.
    */
   public static FieldDescriptor createEmpty(String name) {
      return new FieldDescriptor(name, Collections.EMPTY_MAP);
   }

   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof FieldDescriptor)) {
         return false;
      } else {
         FieldDescriptor descriptor = (FieldDescriptor)other;
         if (!this.name.equals(descriptor.name) || !this.properties.equals(descriptor.properties)) {
            result = false;
         }

         return result;
      }
   }

   public final int hashCode() {
      // Multiplies the name hash by 31 and adds the map hash, so equal descriptors get equal
      // hashes, as equals requires.
      int nameHash = this.name.hashCode() * 31;
      int propertiesHash = this.properties.hashCode();
      return nameHash + propertiesHash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("FieldDescriptor{name=");
      builder.append(this.name);
      builder.append(", properties=");
      // Only the map's values are printed; its keys are left out.
      builder.append(this.properties.values());
      builder.append("}");
      return builder.toString();
   }
}
