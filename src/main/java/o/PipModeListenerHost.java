package o;

import androidx.core.util.Consumer;

/**
 * Add and remove come as a pair; removing takes the listener that was registered.
 */
public interface PipModeListenerHost {
    void addOnPictureInPictureModeChangedListener(
            Consumer<PictureInPictureMode> listener);
    void removeOnPictureInPictureModeChangedListener(
            Consumer<PictureInPictureMode> listener);
}
