/*
 * Holds one shared public array of ten fixed int attribute identifiers.
 */
package app.ui2;

public final class AttributeIds {
	public static final int[] attributeIds = 
        new int[] {
            2130970151, 2130970152, 2130970153, 2130970154, 2130970155, 2130970156, 2130970157, 2130970158, 2130970159, 2130970160
        };
}
