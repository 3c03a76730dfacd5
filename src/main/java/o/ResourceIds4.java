/*
 * Holds integer identifiers as public static final fields, grouped into nested holder classes by
 * kind: dimensions, one layout, strings, styles, and a Styleable group of int constants and int
 * arrays. No method runs here; other code reads the fields directly. The int fields are
 * compile-time constants, so the Java compiler copies their values into each class that reads
 * them, and a changed value only reaches classes that are compiled again.
 */
package o;

public final class ResourceIds4 {
    public static final class DimenIds {
        public static final int dimenA = 2132148229;
        public static final int dimenB = 2132148232;
        public static final int dimenC = 2132148233;
        public static final int paddingSmall = 2132148230;
    }

    public static final class LayoutIds {
        public static final int mainLayout = 2131558781;
    }

    /**
     * Each string constant has a distinct value, but field order is not value order: stringC holds
     * the smallest value and stringA the largest.
     */
    public static final class StringIds {
        public static final int closeString = 2131953745;
        public static final int stringA = 2131953756;
        public static final int stringB = 2131953746;
        public static final int stringC = 2131953744;
        public static final int stringD = 2131953747;
    }

    public static final class StyleIds {
        public static final int styleA = 2131886087;
        public static final int styleB = 2131886086;
    }

    /**
     * Several int fields here share a value: emptyStateFlag, unsetState and unspecified are all 0,
     * and setState and coordinatorTapCenterContainer are both 1, so a comparison against one of
     * them cannot tell which name was meant.
     */
    public static final class Styleable {
        public static final int emptyStateFlag = 0;
        public static final int setState = 1;
        public static final int unsetState = 0;
        public static final int unspecified = 0;
        public static final int coordinatorTapCenterContainer = 1;
        /**
         * attrs01 and attrs04 both have zero elements, since the {} and new int[0] forms build the
         * same kind of empty array, yet each field still gets its own array object.
         */
        public static final int[] attrs01 = new int[]{};
        public static final int[] attrs02 = new int[]{16842931};
        public static final int[] attrs03 = new int[]{16843071};
        public static final int[] attrs04 = new int[0];
        /**
         * Every non-empty array in this group lists its values in ascending numeric order;
         * attrs05, for example, rises from 2130968666 to 2130969916.
         */
        public static final int[] attrs05 = new int[]{2130968666, 2130968673, 2130968860, 2130969209, 2130969764, 2130969916};
        public static final int[] attrs06 = new int[]{2130969112, 2130969255};
        public static final int[] attrs07 = new int[]{2130969512};
        public static final int[] attrs08 = new int[]{};
        public static final int[] attrs09 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * 16843161 appears in attrs10, attrs11 and attrs44, at the last, first and only position
         * respectively, so one identifier can sit at a different index in each array.
         */
        public static final int[] attrs10 = new int[]{16842960, 16843161};
        public static final int[] attrs11 = new int[]{16843161, 16843849, 16843850, 16843851};
        public static final int[] attrs12 = new int[0];
        /**
         * Only the array references are final; the elements stay writable, and a write into one of
         * these shared arrays is seen by every other reader of that field.
         */
        public static final int[] AppCompatImageView = new int[]{16843033, 2130969729, 2130969898, 2130969899};
        public static final int[] BottomSheetDialog = new int[]{16843074, 2130969892, 2130969893, 2130969894};
        public static final int[] AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int[] attrs16 = new int[]{};
        public static final int[] attrs17 = new int[]{};
        public static final int[] attrs18 = new int[]{2130968624};
        public static final int[] attrs19 = new int[]{2130969640, 2130969690};
        public static final int[] animate = new int[]{16843016, 2130968788, 2130968789, 2130968790};
        public static final int[] attrs21 = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969296};
        public static final int[] attrs22 = new int[]{16843015, 2130968744, 2130968755, 2130968756};
        public static final int[] attrs23 = new int[]{};
        public static final int[] font_family_query = new int[]{2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191};
        public static final int[] attrs25 = new int[]{};
        public static final int[] attrs26 = new int[]{16842755, 16842960, 16842961};
        /**
         * attrs27 is attrs26 without its middle value 16842960, yet the two arrays are separate
         * objects with no shared storage.
         */
        public static final int[] attrs27 = new int[]{16842755, 16842961};
        public static final int[] attrs28 = new int[]{};
        public static final int[] attrs29 = new int[]{16843173, 16844052};
        public static final int[] attrs30 = new int[]{};
        public static final int[] attrs31 = new int[]{16842931, 16842996, 16842997, 16843137};
        public static final int[] attrs32 = new int[]{16843436, 16843437};
        public static final int[] attrs33 = new int[]{2130968826, 2130969240, 2130969241};
        public static final int[] attrs34 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] attrs35 = new int[]{};
        public static final int[] attrs36 = new int[]{};
        public static final int[] attrs37 = new int[]{16843126, 16843465, 2130969588};
        public static final int[] attrs38 = new int[]{2130969740};
        public static final int[] attrs39 = new int[]{2130969590, 2130969596};
        public static final int[] attrs40 = new int[]{};
        public static final int[] attrs41 = new int[]{2130968751, 2130968913, 2130969663};
        public static final int[] attrs42 = new int[]{};
        /**
         * attrs43 holds the same six values in the same order as attrs09 but is a separate array
         * object, so == between them is false while Arrays.equals returns true.
         */
        public static final int[] attrs43 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] attrs44 = new int[]{16843161};
        public static final int[] attrs45 = new int[]{2130969957};
        public static final int[] attrs46 = new int[]{};
        public static final int[] attrs47 = new int[]{};
        public static final int[] attrs48 = new int[]{};
        public static final int[] attrs49 = new int[]{16842753, 16842754};
        public static final int[] attrs50 = new int[]{2130969971, 2130969972};
        public static final int[] attrs51 = new int[]{16842752, 16842970, 2130969592, 2130969595, 2130969876};
        public static final int[] attrs52 = new int[]{16842964, 2130968675, 2130968676};
        public static final int[] attrs53 = new int[]{16842960, 16842994, 16842995};
    }
}
