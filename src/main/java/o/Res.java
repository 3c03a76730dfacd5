/*
 * Holds integer constants that callers use as view ids, a layout id, and styleable attribute
 * arrays with their offsets. Most ids alias the application's generated R class, so they take its
 * values at build time. The styleable arrays and offsets are plain literals kept here.
 */
package o;

public final class Res {

    public static final class id {
        /**
         * A literal rather than a reference to the generated R class, so it keeps this value even
         * if the generated ids are renumbered.
         */
        public static final int actionId = 2131362802;
        public static final int appBar = com.jaldara.at.R.id.app_bar;
        public static final int collapse1 = com.jaldara.at.R.id.collapse1;
        public static final int collapse2 = com.jaldara.at.R.id.collapse2;
        public static final int container = com.jaldara.at.R.id.container;
        public static final int content = com.jaldara.at.R.id.content;
        public static final int description = com.jaldara.at.R.id.description;
        public static final int footer = com.jaldara.at.R.id.footer;
        public static final int icon = com.jaldara.at.R.id.icon;
        public static final int layoutTopStat = com.jaldara.at.R.id.layout_top_stat;
        public static final int lineChart = com.jaldara.at.R.id.line_chart;
        public static final int option1 = com.jaldara.at.R.id.option1;
        public static final int option2 = com.jaldara.at.R.id.option2;
        public static final int option3 = com.jaldara.at.R.id.option3;
        public static final int option4 = com.jaldara.at.R.id.option4;
        public static final int progress = com.jaldara.at.R.id.progress;
        public static final int row1 = com.jaldara.at.R.id.row1;
        public static final int row2 = com.jaldara.at.R.id.row2;
        public static final int titleText = com.jaldara.at.R.id.titleText;
        public static final int valueText = com.jaldara.at.R.id.valueText;
        public static final int orderDetail = com.jaldara.at.R.id.order_detail;
        public static final int toolbar = com.jaldara.at.R.id.toolbar;
        public static final int transition = com.jaldara.at.R.id.transition;
    }

    public static final class Layout2 {
        public static final int payment_options = com.jaldara.at.R.layout.payment_options;
    }

    /**
     * Repeats description from id with the same source value, so either class can name that view.
     */
    public static final class ViewIds {
        public static final int description = com.jaldara.at.R.id.description;
        public static final int presenter = com.jaldara.at.R.id.presenter;
        public static final int subtitle = com.jaldara.at.R.id.subtitle;
        public static final int title = com.jaldara.at.R.id.title;
    }

    /**
     * The int fields are offsets and the arrays are lists of attribute ids; nothing here ties an
     * offset to its array, so labelIndex 0 reads the first entry of whichever array the caller
     * pairs it with.
     */
    public static final class styleable {
        /**
         * alignIds 3 and scaleIds 4 only fit arrays with at least four or five entries; for
         * example, scaleIds 4 is the last slot of the five-entry dividerAttrs.
         */
        public static final int alignIds = 3;

        public static final int colorIndex = 0;
        public static final int groupIndex = 1;
        public static final int labelIndex = 0;
        public static final int orderIndex = 2;

        public static final int scaleIds = 4;
        public static final int tabIndex = 0;

        /**
         * Every array keeps its ids in ascending order, and an offset is a position in that order,
         * so inserting an id shifts the offsets of every entry after it.
         */
        public static final int[] attrFlagIds = {16844014, 2130968578, 2130969506, 2130969975};

        public static final int[] attrs = {16842755, 16843245, 2130968653, 2130969576};
        public static final int[] dividerAttrs = {16843173, 16843551, 16844359, 2130968625, 2130969296};
        public static final int[] flagIds = {2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191};

        public static final int[] fontAttrs = {16842755, 2130968578, 2130969008, 2130969009, 2130969804};
        public static final int[] gravityAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969183, 2130969192, 2130969193, 2130969194, 2130969956};
        public static final int[] itemIds = {16843173, 16844052};
        public static final int[] lineAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static final int[] menuIds = {16842960, 2130969024, 2130969099, 2130969111, 2130969306, 2130969619, 2130969620, 2130969621, 2130969622};

        /**
         * 16842960 is at position 1 here but at position 0 in menuIds, so the same attribute needs
         * a different offset in each array.
         */
        public static final int[] overlayAttrs = {16842753, 16842960};
        public static final int[] shadowAttrs = {2130969732};

        public static final int[] themeIds = {2130969566};
        public static final int[] transitionIds = {2130969204};
    }

}
