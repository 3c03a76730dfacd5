// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): string checks.
package com.urbanairship.util;

public final class UAStringUtil {
    private UAStringUtil() {
    }

    /** True for a push with no rich (inbox) message id: null or empty. */
    public static boolean isStandard(String richPushMessageId) {
        return richPushMessageId == null || richPushMessageId.isEmpty();
    }

    /** True for a null or empty string. */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
