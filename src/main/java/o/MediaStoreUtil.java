/*
 * Classifies Android URIs by scheme, authority and path, and checks a size pair against fixed
 * limits.
 */
package o;

import android.net.Uri;

public final class MediaStoreUtil {
    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    private static boolean isVideoUri(Uri uri) {
        // Matches a whole path segment equal to video; it is reached only after isMediaUri has
        // ruled out null.
        return uri.getPathSegments().contains("video");
    }

    public static boolean isVideoMediaUri(Uri uri) {
        return isMediaUri(uri) && isVideoUri(uri);
    }

    public static boolean isNonVideoMediaUri(Uri uri) {
        return isMediaUri(uri) && !isVideoUri(uri);
    }

    public static boolean isValidSize(int i, int i2) {
        // For example, 512 and 384 pass while 513 and 10 fail.
        return i != Integer.MIN_VALUE && i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384;
    }
}
