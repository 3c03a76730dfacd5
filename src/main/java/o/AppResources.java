package o;

/** Resource ids under the names the rich-content article screens use; the values are the app's R ids. */
public final class AppResources {
    public static final class drawable {
        public static final int iconBack = com.jaldara.at.R.drawable.ic_back;
    }

    public static final class color {
        public static final int colorOnPrimary = com.jaldara.at.R.color.rich_content_on_image;
    }

    public static final class dimen {
        public static final int titleTextSize = com.jaldara.at.R.dimen.rich_content_title_text_size;
        public static final int appBarElevation = com.jaldara.at.R.dimen.rich_content_app_bar_elevation;
    }
}
