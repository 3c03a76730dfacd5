package o;

@Deprecated
public class FeatureFlags {
    /**
     * Nothing ever assigns this field, so isEnabled always returns false.
     */
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
