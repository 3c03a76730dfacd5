/*
 * Glide cache key that combines the app version signature with the device's night-mode setting, so
 * an entry made under one night mode does not match the other. Equality, hashing and the disk
 * digest each include both parts.
 */
package o;

import android.content.Context;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements Key {
    private final Key delegate;
    private final int nightMode;

    public static Key create(Context context) {
        Key baseKey = ApplicationVersionSignature.obtain(context);
        // Keep only the night-mode bits of the UI mode.
        return new UiModeKey(context.getResources().getConfiguration().uiMode & 48, baseKey);
    }

    private UiModeKey(int nightMode, Key delegate) {
        this.nightMode = nightMode;
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UiModeKey) {
            UiModeKey uiModeKey = (UiModeKey) obj;
            if (this.nightMode == uiModeKey.nightMode && this.delegate.equals(uiModeKey.delegate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(this.delegate, this.nightMode);
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
        // The night mode is written as four big-endian bytes after the delegate's bytes, so keys
        // with equal delegates still produce different digests when their night modes differ.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.nightMode).array());
    }
}
