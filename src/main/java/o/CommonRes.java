package o;

/** The label row's resources (layout and text view), under the names its binding reads them by. */
public final class CommonRes {
    public static final class layout {
        public static final int label_layout = com.jaldara.at.R.layout.label_layout;
    }

    public static final class id {
        public static final int label_text = com.jaldara.at.R.id.label_text;
        public static final int action_button = com.jaldara.at.R.id.action_button;
        public static final int title_text = com.jaldara.at.R.id.title_text;
        public static final int icon_image = com.jaldara.at.R.id.icon_image;
        public static final int subtitle_text = com.jaldara.at.R.id.subtitle_text;
    }
}
