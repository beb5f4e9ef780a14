/*
 * Holds one shared Logger named okio.Okio.
 */
package eq;

import java.util.logging.Logger;

public abstract class d0_2 {
   public static final Logger a = Logger.getLogger("okio.Okio");
}
