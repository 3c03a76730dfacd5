/*
 * Groups fixed int resource values into nested holder classes: IPackageStatsObserver holds a
 * single id, and Styleable holds three zero constants plus arrays of ints. The arrays are public
 * static final, so their references cannot change, but any code that reaches them can still write
 * their elements.
 */
package o;

public final class performSaveInstanceState {
    public static final class IPackageStatsObserver {
        public static final int dimenId = 2131362803;
    }

    public static final class Styleable {
        public static final int IPackageStatsObserver = 0;
        /**
         * IPackageStatsObserver, NO_VALUE and NO_STYLE all hold 0, so a comparison on these ints
         * cannot tell them apart.
         */
        public static final int NO_VALUE = 0;
        public static final int NO_STYLE = 0;

        public static final int[] ActionBarStyle = {16842755, 2130968578, 2130969008, 2130969009, 2130969804};
        public static final int[] BackgroundStyle = {16843173, 16843551, 16844359, 2130968625, 2130969296};
        /**
         * asInterface and onTransact each hold a single element. It is the same value that opens
         * ActionBarStyle, ButtonStyle, asBinder and ImageStyle.
         */
        public static final int[] asInterface = {16842755};
        public static final int[] onGetStatsCompleted = {2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191};
        public static final int[] stateIndex = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969183, 2130969192, 2130969193, 2130969194, 2130969956};

        public static final int[] ButtonStyle = {16842755, 16842960, 16842961};
        public static final int[] asBinder = {16842755, 16842961};
        public static final int[] onTransact = {16842755};
        public static final int[] ViewStyle = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] WindowStyle = {16843173, 16844052};
        public static final int[] GroupStyle = {16842960, 2130969024, 2130969099, 2130969111, 2130969306, 2130969619, 2130969620, 2130969621, 2130969622};
        public static final int[] ImageStyle = {16842755, 16843245, 2130968653, 2130969576};
        public static final int[] PackageStats = {16844014, 2130968578, 2130969506, 2130969975};
        public static final int[] MenuStyle = {2130969732};
        public static final int[] writeToParcel = {2130969566};
        public static final int[] describeContents = {2130969016};
        public static final int[] toString = {2130969204};
        public static final int[] DialogStyle = {16842753, 16842960};
    }
}
