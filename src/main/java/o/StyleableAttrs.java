/*
 * Holds attribute id arrays and the index constants used to pick entries out of them; the nested
 * class only carries static data that is set once when the class initializes.
 */
package o;

public final class StyleableAttrs
{
  // Attribute id arrays and the indices into them.
  public static final class Styleable
      {
    /**
     * These are assigned in the static block rather than where they are declared, so they are not
     * compile-time constants: other classes read them at run time and cannot use them as switch
     * case labels.
     */
    public static final int INDEX_1;
    public static final int INDEX_6;
    public static final int INDEX_0;
    public static final int ALT_INDEX_6;
    public static final int INDEX_10;
    public static final int INDEX_2;
    public static final int ALT_INDEX_0;
    public static final int INDEX_8;
    public static final int INDEX_5;
    public static final int INDEX_3;
    public static final int ALT_INDEX_1;
    public static final int INDEX_9;
    public static final int INDEX_7;
    public static final int ALT_INDEX_3;
    public static final int INDEX_11;
    public static final int ALT_INDEX_7;
    public static final int INDEX_4;
    public static final int ALT_INDEX_9;
    public static final int ALT_INDEX_4;
    public static final int ALT_INDEX_8;
    public static final int ALT_INDEX_5;
    public static final int ALT_INDEX_2;
    public static final int[] MIXED_ATTRS;
    public static final int[] APP_ATTRS;
    public static final int[] SECONDARY_APP_ATTRS;
    public static final int[] EXTRA_APP_ATTRS;
    public static final int[] MIXED_ATTRS_WIDE;
    public static final int[] FRAMEWORK_ATTRS;
    public static final int[] FRAMEWORK_ATTR_PAIR;
    public static final int[] MIXED_ATTRS_LONG;

    static {
      // Each INDEX_n and ALT_INDEX_n holds the same value n; INDEX_11 is the largest and fits only
      // the twelve-entry arrays.
      INDEX_1 = 1;
      INDEX_6 = 6;
      INDEX_0 = 0;
      ALT_INDEX_6 = 6;
      INDEX_10 = 10;
      INDEX_2 = 2;
      ALT_INDEX_0 = 0;
      INDEX_8 = 8;
      INDEX_5 = 5;
      INDEX_3 = 3;
      ALT_INDEX_1 = 1;
      INDEX_9 = 9;
      INDEX_7 = 7;
      ALT_INDEX_3 = 3;
      INDEX_11 = 11;
      ALT_INDEX_7 = 7;
      INDEX_4 = 4;
      ALT_INDEX_9 = 9;
      ALT_INDEX_4 = 4;
      ALT_INDEX_8 = 8;
      ALT_INDEX_5 = 5;
      ALT_INDEX_2 = 2;
      // Array lengths are: MIXED_ATTRS 5, APP_ATTRS 12, SECONDARY_APP_ATTRS 10, EXTRA_APP_ATTRS 7,
      // MIXED_ATTRS_WIDE 10, FRAMEWORK_ATTRS 12, FRAMEWORK_ATTR_PAIR 2 and MIXED_ATTRS_LONG 12. An
      // index is valid only for arrays longer than its value, and every array lists its ids in
      // ascending numeric order.
      MIXED_ATTRS = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969296};
      APP_ATTRS = new int[]{2130968622, 2130968623, 2130969031, 2130969032, 2130969033, 2130969147,
              2130969148, 2130969292, 2130969484, 2130969695, 2130969696, 2130969697};
      SECONDARY_APP_ATTRS = new int[]{2130969311, 2130969366, 2130969367, 2130969368, 2130969379, 2130969380,
              2130969381, 2130969382, 2130969384, 2130969388};
      EXTRA_APP_ATTRS = new int[]{2130969185, 2130969186, 2130969187, 2130969188,
              2130969189, 2130969190, 2130969191};
      MIXED_ATTRS_WIDE = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969183,
              2130969192, 2130969193, 2130969194, 2130969956};
      FRAMEWORK_ATTRS = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
              16843275, 16844048, 16844049, 16844050, 16844051};
      // Its first id has the same value as the first entry of MIXED_ATTRS.
      FRAMEWORK_ATTR_PAIR = new int[]{16843173, 16844052};
      MIXED_ATTRS_LONG = new int[]{16842948, 16842987, 16842993, 2130969140, 2130969141,
              2130969142, 2130969143, 2130969144, 2130969310, 2130969656, 2130969719, 2130969730};
    }
  }
}
