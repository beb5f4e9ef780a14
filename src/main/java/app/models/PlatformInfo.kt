/*
 * Holds a required platform type and an optional OS type as a value object, and equality, hashing
 * and the string form all depend on exactly these two fields.
 */
package app.models

public class PlatformInfo {
   public final val platformType: String
   public final val osType: String?

   public override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is PlatformInfo) {
         return false;
      } else if (!(this.platformType == (other as PlatformInfo).platformType)) {
         return false;
      } else {
         return this.osType == (other as PlatformInfo).osType;
      }
   }

   public override fun hashCode(): Int {
      // Equal objects always hash alike: the result is the platformType hash times 31 plus
      // osType's hash, with a null osType counting as 0. So a null osType hashes to just 31 times
      // the platformType hash.
      val platformTypeHash: Int = this.platformType.hashCode() * 31;
      val osTypeHash: Int;
      if (this.osType != null) {
         osTypeHash = this.osType.hashCode();
      } else {
         osTypeHash = 0;
      }

      return platformTypeHash + osTypeHash;
   }

   public override fun toString(): String {
      return "PlatformInfo(platformType=" + this.platformType + ", osType=" + this.osType + ')';
   }

   public constructor(platformType: String, osType: String?) {
      this.platformType = platformType;
      this.osType = osType;
   }
}
