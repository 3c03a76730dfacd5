package o;

public final class R {

    public static final class styleable {
        public static final int alpha = 1;

        public static final int customActionIndex = 0;
        public static final int mediaItemIndex = 0;
        public static final int statsIndex = 8;
        public static final int stats1Index = 0;
        public static final int binderIndex = 1;
        public static final int cornerRadius = 4;
        public static final int describeIndex = 1;
        public static final int fontFamily = 2;
        public static final int fontWeight = 2;
        public static final int newArrayIndex = 1;
        public static final int readIndex = 3;
        public static final int strokeWidth = 6;
        public static final int textAppearance = 7;
        public static final int tintColor = 3;
        public static final int tintMode = 5;
        public static final int toStringIndex = 3;
        public static final int transactIndex = 0;
        public static final int writeIndex = 2;

        public static final int[] attrIds = {16842755, 16843245, 2130968653, 2130969576};
        public static final int[] backgroundAttrs = {16843173, 16844052};
        public static final int[] dimenAttrs = {2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191};
        public static final int[] idAttrs = {2130969732};
        public static final int[] layoutAttrs = {16843173, 16843551, 16844359, 2130968625, 2130969296};
        public static final int[] marginAttrs = {16844014, 2130968578, 2130969506, 2130969975};
        public static final int[] paddingAttrs = {16842960, 2130969024, 2130969099, 2130969111, 2130969306, 2130969619, 2130969620, 2130969621, 2130969622};
        public static final int[] sizeAttrs = {16842753, 16842960};
        public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969183, 2130969192, 2130969193, 2130969194, 2130969956};
        public static final int[] viewAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    }

}
