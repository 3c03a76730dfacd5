package app;

/** Resource ids under the names the rich-content carousel uses; the values are the app's R ids. */
public final class CarouselResources {
    public static final class LayoutIds {
        public static final int cardBackground = com.jaldara.at.R.color.rich_content_carousel_background;
        public static final int layoutMain = com.jaldara.at.R.color.rich_content_carousel_dot_active;
        public static final int layoutAccent = com.jaldara.at.R.color.rich_content_carousel_dot_inactive;
    }

    public static final class Dimens {
        public static final int spacingStart = com.jaldara.at.R.dimen.rich_content_carousel_spacing;
        public static final int spacingEnd = com.jaldara.at.R.dimen.rich_content_carousel_spacing;
    }
}
