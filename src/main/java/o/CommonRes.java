package o;

/** The label row's resources (layout and text view), under the names its binding reads them by. */
public final class CommonRes {
    public static final class layout {
        public static final int label_layout = com.jaldara.at.R.layout.label_layout;
    }

    public static final class id {
        public static final int label_text = com.jaldara.at.R.id.label_text;
    }
}
