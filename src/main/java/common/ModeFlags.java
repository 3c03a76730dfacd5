/*
 * Maps a flag word to one of three shared instances, each supplying two int mappings.
 */
package common;

public abstract class ModeFlags {
    public static final ModeFlags NONE = new DefaultModeFlags();
    public static final ModeFlags STATIC = new AutoValue_CrashlyticsReport_CustomAttribute();
    public static final ModeFlags UPPER = new UpperModeFlags();

    // selects the mapping that matches the set flag bits
    public static ModeFlags fromFlags(int i) {
        // Bits 11 to 15 (mask 63488) take priority over bits 7 to 10 (mask 1920). For example,
        // 2048 gives UPPER, 128 gives STATIC, 1 gives NONE and 0 gives STATIC.
        return i == 0 ? STATIC : (i & 63488) != 0 ? UPPER : (i & 1920) != 0 ? STATIC : NONE;
    }

    public abstract int mapFirst(int i);

    public abstract int mapSecond(int i);
}
