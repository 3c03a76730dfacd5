/*
 * Groups integer resource constants: a layout ID, a style ID, two attribute ID arrays, and index
 * constants that pick positions within such arrays.
 */
package app;

public final class ModuleResources {

    public static final class Layout {
        public static final int layoutId = 2130968975;
    }

    public static final class Style {
        public static final int styleId = 2132018664;
    }

    /**
     * attrsSecond has seven entries, so indices 0 through 6 all fall inside it, while attrsFirst
     * has two, so only 0 and 1 are in range for it. firstIndex and secondIndex both equal 1.
     */
    public static final class StyleableAttrs {
        public static final int firstIndex = 1;
        public static final int stateIndex = 6;
        public static final int fifthIndex = 4;
        public static final int thirdIndex = 2;
        public static final int zeroIndex = 0;
        public static final int secondIndex = 1;
        public static final int fourthIndex = 3;
        public static final int zeroIndexOfStyle = 0;
        public static final int sixthIndex = 5;
        public static final int[] attrsFirst = {2130969295, 2130969749};
        public static final int[] attrsSecond = {16842931, 2130969312, 2130969313, 2130969314, 2130969363, 2130969376, 2130969377};
    }
}
