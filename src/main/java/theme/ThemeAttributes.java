/*
 * Keeps four fixed integer ids together in one public static array.
 */
package theme;

public final class ThemeAttributes {

    // Attribute resource ids
    public static final int[] attributeIds = new int[]{2130968895, 2130968896, 2130968897, 2130968898};
}
