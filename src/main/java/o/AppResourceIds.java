package o;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class AppResourceIds {
    public static final class Id {
        public static final int image = com.jaldara.at.R.id.image;
        public static final int options = com.jaldara.at.R.id.options;
        public static final int text = com.jaldara.at.R.id.text;
    }

    public static final class Layout {
        public static final int item_view = com.jaldara.at.R.layout.item_view;
    }
}
