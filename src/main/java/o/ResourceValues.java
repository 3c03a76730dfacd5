/*
 * Holds fixed int constants in nested classes: a resource ID, a single value, and, under
 * Styleable, an index and six int arrays.
 */
package o;

public final class ResourceValues {
  public static final class Dimension {
    public static final int resourceId = 2131165347;
  }

  public static final class SingleValue {
    public static final int value = 2130969074;
  }

  public static final class Styleable {
    public static final int index = 0;
    /**
     * Five entries in ascending order; the first value is also the first entry of attrsFallback.
     */
    public static final int[] attrsCore =
        new int[] {
          16843173,
          16843551,
          16844359,
          2130968625,
          2130969296
        };
    public static final int[] attrsSingle = new int[] {2130969082};
    /**
     * Seven consecutive values, each one higher than the last.
     */
    public static final int[] attrsSecondary = new int[] {
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191
    };
    /**
     * Ten entries; Java allows the trailing comma, and it adds no element.
     */
    public static final int[] attrsExtended = new int[] {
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
    /**
     * Twelve entries in ascending order; the trailing comma adds no element.
     */
    public static final int[] attrsTertiary = new int[] {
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
    public static final int[] attrsFallback = new int[] {
        16843173,
        16844052
    };
  }
}
