package o;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * A reader for the {@link android.provider.Settings.Global#ANIMATOR_DURATION_SCALE} setting.
 */
public class AnimationScaleReader {
    /**
     * @param cr The {@link ContentResolver} from which to read.
     * @return The value of {@link android.provider.Settings.Global#ANIMATOR_DURATION_SCALE},
     *         or {@code 1.0} when it is not set.
     */
    public float getAnimatorDurationScale(ContentResolver cr) {
        // A scale of 0 means the user turned animations off; values above 1 slow them down.
        return Settings.Global.getFloat(cr, Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    }
}
