package o;

/**
 * Nested classes of o.R that the callers name. tools/merge-r.py merges this file into the
 * R class that aapt generates for the package (tools/r-packages.txt: +o).
 */
public final class R {
    public static final class ColorRes {
        public static final int subtitle_active = com.jaldara.at.R.color.subtitle_active;
        public static final int subtitle_inactive = com.jaldara.at.R.color.subtitle_inactive;
    }

    public static final class Layout2 {
        public static final int order_image_slot = com.jaldara.at.R.layout.order_image_slot;
    }

    public static final class IdRes {
        public static final int input_layout = com.jaldara.at.R.id.input_layout;
        public static final int label_text = com.jaldara.at.R.id.label_text;
        public static final int selected_text = com.jaldara.at.R.id.selected_text;
    }
}
