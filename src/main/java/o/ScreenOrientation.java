package o;

/** The screen orientation DisplayUtils.getOrientation reports. */
public enum ScreenOrientation {
    LANDSCAPE,
    PORTRAIT
}
