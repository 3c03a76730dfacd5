package o;

public final class ResourceIds {
    public static final class Color {
        public static final int colorOne = 0x7f060066;
        public static final int colorTwo = 0x7f060065;
    }

    public static final class Attr {
        public static final int attribute = 0x7f0400c7;
    }

    public static final class Style {
        public static final int styleOne = 0x7f140147;
    }

    /**
     * Each index constant is a position in attrIds. That array has 13 entries, so valid indices
     * run from 0 to 12.
     */
    public static final class Styleable {
        public static final int thirdIndex = 3;
        public static final int stateIndex = 8;
        public static final int fifthIndex = 5;
        public static final int firstIndex = 1;
        public static final int fourthIndex = 4;
        public static final int secondIndex = 2;
        public static final int sixthIndex = 6;
        public static final int seventhIndex = 7;
        public static final int ninthIndex = 9;
        public static final int tenthIndex = 10;
        public static final int eleventhIndex = 11;
        public static final int twelfthIndex = 12;
        public static final int zerothIndex = 0;
        /**
         * Reordering or inserting entries shifts the meaning of every index after that point, so
         * keep the index constants in step with this array.
         */
        public static final int[] attrIds = new int[] { 16843071, 16843072, 2130968768, 2130968769, 2130968770, 2130968772, 2130968773, 2130968774, 2130968965, 2130968966, 2130968968, 2130968969, 2130968971 };
    }
}
