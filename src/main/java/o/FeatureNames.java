/*
 * Holds a fixed-size list of twelve feature name strings; elements can be replaced, but adding or
 * removing throws UnsupportedOperationException.
 */
package o;

import java.util.Arrays;
import java.util.List;

interface FeatureNames {
    public static final List<String> FEATURES = Arrays.asList("push", "analytics", "message_center", "in_app_v2", "automation", "named_user", "location", "channel", "chat", "contact", "preference_center", "experiment");
}
