/*
 * Holds one fixed public array of twelve styleable attribute resource ids, with no other members.
 */
package attrs;

public final class StyleableAttrs {
  // Styleable attribute resource ids.
  public static final int[] ids = {
    16842948, 16842987, 16842993, 2130969126, 2130969127, 2130969128,
    2130969129, 2130969130, 2130969335, 2130969728, 2130969835, 2130969846
  };
}
