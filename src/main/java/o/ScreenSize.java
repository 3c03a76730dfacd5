package o;

/** The screen size class DisplayUtils.getScreenSizeClass reports. */
public enum ScreenSize {
    SMALL,
    MEDIUM,
    LARGE
}
