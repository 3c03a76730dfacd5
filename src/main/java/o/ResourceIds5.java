package o;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class ResourceIds5 {
    public static final class Layouts {
        public static final int ButtonStyle = androidx.appcompat.R.attr.buttonStyle;
    }

    public static final class drawable {
        public static final int chip_foreground = com.jaldara.at.R.drawable.chip_foreground;
    }
}
