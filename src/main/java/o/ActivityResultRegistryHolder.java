/*
 * Lets any implementing object hand its ActivityResultRegistry to callers.
 */
package o;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultRegistryHolder {
    ActivityResultRegistry getActivityResultRegistry();
}
