/*
 * Public one-element int array; final fixes the reference, not elements.
 */
package resources;

public final class AttrIds {
    public static final int[] attrIds = {2130970020};
}
