/*
 * Holds two fixed int arrays, six navigation ids and ten theme ids, filled once when the class
 * loads; the private constructor blocks instances.
 */
package app.analytics3;

public final class ResourceIds {

    private ResourceIds() {}

    public static final int[] navigationIds;

    public static final int[] themeIds;

    static {

        navigationIds = new int[]{2130968662, 2130968699, 2130969508, 2130969509, 2130969510, 2130969688};

        themeIds = new int[]{2130968590, 2130968614, 2130968616, 2130968661, 2130968891, 2130968893, 2130969310, 2130969589, 2130969659, 2130969884};
    }
}
