/*
 * Holds one public, fixed integer array of thirteen attribute identifiers.
 */
package app.resources;

public final class AttributeIds {
    public static final int[] STYLEABLE_ATTRS = {16843037, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735,
            2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741};
}
