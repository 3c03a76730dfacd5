/*
 * Combines two Glide keys into one cache key: two instances are equal only when both parts are
 * equal, the hash mixes both parts, and the disk cache digest receives the source key's bytes
 * before the signature's.
 */
package common;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Disk cache key of a source's original data: the source key together with the request signature.
 */
final class AsyncNetwork implements Key {
    private final Key sourceKey;
    private final Key signature;

    AsyncNetwork(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AsyncNetwork) {
            AsyncNetwork other = (AsyncNetwork) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        // The hash is 31 times the source key's hash plus the signature's; for example, hashes 2
        // and 5 give 67.
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AsyncNetwork{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
