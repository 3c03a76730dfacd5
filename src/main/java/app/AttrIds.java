/*
 * Holds seven public int arrays and one int constant in a nested class, all assigned once by its
 * static initializer when that class is first initialized. The array fields are final only as
 * references, so their elements can still be changed by any code that can reach them.
 */
package app;

public final class AttrIds {

  public static final class Styleable {

    public static final int INDEX_ZERO;
    public static final int[] attrsPrimary;
    public static final int[] attrsSecondary;
    public static final int[] attrsTertiary;
    public static final int[] attrsQuaternary;
    public static final int[] attrsQuinary;
    public static final int[] stateIndex;
    public static final int[] attrsSenary;

    static {
      // Always 0, the first position in any of these arrays.
      INDEX_ZERO = 0;
      attrsPrimary = new int[]{
        16843173,
        16843551,
        16844359,
        2130968625,
        2130969296,
      };
      // Seven consecutive values, from 2130969185 to 2130969191, in ascending order.
      attrsSecondary = new int[]{
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
      };
      attrsTertiary = new int[]{
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969183,
        2130969192,
        2130969193,
        2130969194,
        2130969956,
      };
      attrsQuaternary = new int[]{
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051,
      };
      // Its first entry repeats the first entry of attrsPrimary.
      attrsQuinary = new int[]{
        16843173,
        16844052,
      };
      stateIndex = new int[]{
        16842948,
        16842987,
        16842993,
        2130969140,
        2130969141,
        2130969142,
        2130969143,
        2130969144,
        2130969310,
        2130969656,
        2130969719,
        2130969730,
      };
      // Single entry, equal to the first entry of stateIndex.
      attrsSenary = new int[]{
        16842948,
      };
    }
  }
}
