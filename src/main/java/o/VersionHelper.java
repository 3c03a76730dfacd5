/*
 * Returns the Kotlin runtime version string, or null when KotlinVersion cannot be loaded.
 */
package o;

import kotlin.KotlinVersion;

public final class VersionHelper {
    public static String getVersionName() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
