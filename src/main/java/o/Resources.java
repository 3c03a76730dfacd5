/*
 * Two nested groups of int constants copied from the generated R class: Bool carries dimension ids
 * for side margins and styleHeader carries string ids.
 */
package o;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class Resources {
    /**
     * Holds R.dimen ids, not booleans, read with getDimension or getDimensionPixelSize.
     */
    public static final class Bool {
        public static final int BRAND_LIST_SIDE_MARGIN = com.jaldara.at.R.dimen.brand_list_side_margin;
        public static final int TOTAL_SIDE_MARGIN = com.jaldara.at.R.dimen.total_side_margin;
    }

    /**
     * Each value is an R.string id, read with getString.
     */
    public static final class styleHeader {
        public static final int formatTemplate = com.jaldara.at.R.string.format_template;
        public static final int grandeLabel = com.jaldara.at.R.string.grande_label;
        public static final int grandeSub = com.jaldara.at.R.string.grande_sub;
        public static final int tallLabel = com.jaldara.at.R.string.tall_label;
        public static final int tallSub = com.jaldara.at.R.string.tall_sub;
        public static final int ventiLabel = com.jaldara.at.R.string.venti_label;
        public static final int ventiSub = com.jaldara.at.R.string.venti_sub;
    }
}
