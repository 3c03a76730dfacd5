/*
 * Holds hexadecimal int literals in five nested groups, with no code and no link to a generated R
 * class, so the values never follow resource regeneration. Within each group the values share
 * their top four hex digits: 0x7f06 in Colors, 0x7f08 in Drawables, 0x7f0d in Layouts, 0x7f0a in
 * Ids and 0x7f13 in Strings.
 */
package o;

public final class WeekdayResources {
    public static final class Colors {
        public static final int primary = 0x7f0604f3;
    }

    /**
     * stateIndex appears in Drawables, Ids and Strings with three different values, and as the
     * small index 8 in ResourceIds.Styleable, so always qualify it by holder.
     */
    public static final class Drawables {
        public static final int drawableOne = 0x7f080199;
        public static final int drawableTwo = 0x7f080145;
        public static final int stateIndex = 0x7f080201;
        public static final int drawableFour = 0x7f080196;
        public static final int drawableFive = 0x7f08015d;
        public static final int drawableSix = 0x7f08019a;
    }

    public static final class Layouts {
        public static final int layoutOne = 0x7f0d0083;
        public static final int layoutTwo = 0x7f0d007f;
        public static final int layoutThree = 0x7f0d00b5;
    }

    public static final class Ids {
        /**
         * The ordinal names are not in value order: idOne is 0x7f0a007e and idTwo 0x7f0a007d.
         */
        public static final int idOne = 0x7f0a007e;
        public static final int idTwo = 0x7f0a007d;
        public static final int stateIndex = 0x7f0a022e;
        public static final int idExtra = 0x7f0a024a;
        public static final int idThree = 0x7f0a017d;
        public static final int idFour = 0x7f0a0080;
        public static final int idFive = 0x7f0a0081;
        public static final int idSix = 0x7f0a0443;
        public static final int idSeven = 0x7f0a0099;
        public static final int idEight = 0x7f0a05ac;
        public static final int idNine = 0x7f0a02de;
        public static final int idTen = 0x7f0a02d4;
        public static final int idEleven = 0x7f0a0249;
        public static final int idTwelve = 0x7f0a0082;
        public static final int idThirteen = 0x7f0a0557;
        public static final int idFourteen = 0x7f0a007f;
        public static final int idFifteen = 0x7f0a01c3;
    }

    public static final class Strings {
        public static final int stringOne = 0x7f1304bc;
        public static final int stringTwo = 0x7f1304bf;
        public static final int stateIndex = 0x7f1304c2;
        public static final int stringExtra = 0x7f1304e0;
        public static final int stringThree = 0x7f1304db;
        public static final int stringFour = 0x7f1304be;
        public static final int stringFive = 0x7f1304c0;
        public static final int stringSix = 0x7f1304e2;
        public static final int stringSeven = 0x7f1304dd;
        public static final int stringEight = 0x7f1304e9;
        public static final int stringNine = 0x7f1304df;
        public static final int stringTen = 0x7f1304de;
        public static final int stringEleven = 0x7f1304e1;
        public static final int stringTwelve = 0x7f1304ce;
        public static final int stringThirteen = 0x7f1304c1;
        public static final int stringFourteen = 0x7f1304cd;
        /**
         * stringFifteen (0x7f1306de) is the only value outside 0x7f1304bc to 0x7f1304ee in this
         * group.
         */
        public static final int stringFifteen = 0x7f1306de;
        public static final int stringSixteen = 0x7f1304ee;
    }
}
