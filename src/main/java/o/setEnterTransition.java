/*
 * Groups integer resource constants into three nested holders. The Styleable index constants name
 * positions in ATTRS, so they must stay in step with that array's order and length.
 */
package o;

public final class setEnterTransition {
   public static final class Styleable {
      /**
       * Each index constant below selects one entry here. For example, stateIndex 7 picks the
       * eighth value.
       */
      public static final int[] ATTRS = new int[]{16842948, 16842987, 16842993, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969310, 2130969656, 2130969719, 2130969730};
      public static final int attrIndex0 = 0;
      public static final int attrIndex1 = 1;
      public static final int attrIndex2 = 2;
      public static final int attrIndex3 = 3;
      public static final int attrIndex4 = 4;
      public static final int attrIndex5 = 5;
      public static final int attrIndex6 = 6;
      public static final int stateIndex = 7;
      public static final int attrIndex8 = 8;
      public static final int attrIndex9 = 9;
      public static final int attrIndex10 = 10;
      public static final int attrIndex11 = 11;
   }

   /**
    * These are plain ID constants with no index table.
    */
   public static final class Ids {
      public static final int resourceId1 = 2131165422;
      public static final int resourceId2 = 2131165421;
      public static final int resourceId3 = 2131165420;
   }

   public static final class Integers {
      public static final int resourceId = 2130969650;
   }
}
