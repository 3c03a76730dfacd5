/*
 * Declares how to add and remove consumers that receive PictureInPictureModeChangedInfo when
 * picture-in-picture mode changes.
 */
package o;

import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;

public interface PipModeListenerHost {
    void addOnPictureInPictureModeChangedListener(
            Consumer<PictureInPictureModeChangedInfo> listener);
    void removeOnPictureInPictureModeChangedListener(
            Consumer<PictureInPictureModeChangedInfo> listener);
}
