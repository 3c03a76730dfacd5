/*
 * Installs a profile in stages. The constructor picks reference bytes for the running API level,
 * and asInterface checks that those bytes exist and that the target file is writable.
 * onGetStatsCompleted reads entries from a bundled asset and, on API 31 to 33, merges a second
 * asset into them; compressProfile then serializes the entries and saveProfile writes the bytes to
 * profileFile. Stages hand results on through the profileEntries and profileBytes fields and
 * return this for chaining, and onGetStatsCompleted throws IllegalStateException unless
 * asInterface has returned true. Outcomes reach the callback as numeric codes.
 */
package o;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class performStart {
    private final requireHost.Stub callback;

    private final String profileKey;

    private final AssetManager assets;

    private final String assetName;

    private final String profileAsset;

    private final File profileFile;

    /**
     * Only asInterface sets this, and only after both of its checks pass; ensureSupported reads
     * it.
     */
    private boolean supported = false;

    /**
     * Carries entries from onGetStatsCompleted to compressProfile. compressProfile and saveProfile
     * clear it, and a malformed merge asset in applyProfile sets it to null.
     */
    private DexProfileEntry[] profileEntries;

    private byte[] profileBytes;

    private final byte[] defaultProfile;

    private final Executor executor;

    public performStart(AssetManager assets, Executor executor, requireHost.Stub callback,
                        String profileKey, String assetName, String profileAsset,
                        File profileFile) {
        this.assets = assets;
        this.executor = executor;
        this.callback = callback;
        this.profileKey = profileKey;
        this.assetName = assetName;
        this.profileAsset = profileAsset;
        this.profileFile = profileFile;
        // This is chosen once here from Build.VERSION.SDK_INT. Null means the API level has no
        // matching reference data, and asInterface then fails with code 3.
        this.defaultProfile = selectAotProfile();
    }

    private void report(int code, Object extra) {
        // This delivers the code on the executor. Methods that call the callback directly report
        // on the calling thread instead.
        executor.execute(() -> callback.onResultReceived(code, extra));
    }

    public boolean asInterface() {
        if (this.defaultProfile == null) {
            report(3, Build.VERSION.SDK_INT);
            return false;
        }

        if (!profileFile.canWrite()) {
            report(4, null);
            return false;
        }

        supported = true;
        return true;
    }

    private void ensureSupported() {
        if (!supported) {
            throw new IllegalStateException(
                    "This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
        }
    }

    public performStart onGetStatsCompleted() {
        ensureSupported();

        if (defaultProfile == null) {
            return this;
        }

        // readProfileEntries closes the stream itself
        InputStream bundledProfile = openProfileStream(assets);
        if (bundledProfile != null) {
            this.profileEntries = readProfileEntries(bundledProfile);
        }

        // On API 26 to 30 the bundled entries are kept as read and the merge step is skipped. A
        // failed read leaves profileEntries null, so compressProfile later does nothing.
        if (this.profileEntries == null || !isAotSupported()) {
            return this;
        }

        // applyProfile returns either this or null, so the method returns this in both cases.
        performStart loaded = applyProfile(this.profileEntries, this.defaultProfile);
        if (loaded != null) {
            return loaded;
        }

        return this;
    }

    private InputStream openAsset(AssetManager assets, String asset)
            throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = assets.openFd(asset).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // A FileNotFoundException whose message mentions compression is reported as code 5
            // through onGetStatsCompleted. Any FileNotFoundException yields a null stream rather
            // than propagating.
            if (message != null && message.contains("compressed")) {
                callback.onGetStatsCompleted(5, null);
            }
        }
        return inputStream;
    }

    private InputStream openProfileStream(AssetManager assets) {
        try {
            return openAsset(assets, assetName);
        } catch (FileNotFoundException e) {
            callback.onResultReceived(6, e);
        } catch (IOException e) {
            callback.onResultReceived(7, e);
        }

        return null;
    }

    private DexProfileEntry[] readProfileEntries(InputStream bundledProfile) {
        try {
            return restoreChildFragmentState.asInterface(bundledProfile,
                    restoreChildFragmentState.readHeader(bundledProfile,
                    restoreChildFragmentState.IPackageStatsObserver),
                    profileKey);
        } catch (IOException e) {
            callback.onResultReceived(7, e);
        } catch (IllegalStateException e) {
            callback.onResultReceived(8, e);
        } finally {
            try {
                bundledProfile.close();
            } catch (IOException e) {
                callback.onResultReceived(7, e);
            }
        }

        return null;
    }

    private performStart applyProfile(
            DexProfileEntry[] bundledProfileEntries,
            byte[] defaultProfile) {
        // try-with-resources allows a null resource and simply skips closing it; a null stream
        // makes the method return null.
        try (InputStream alreadyCompiledProfile = openAsset(assets, profileAsset)) {
            if (alreadyCompiledProfile != null) {
                this.profileEntries = restoreChildFragmentState.asInterface(alreadyCompiledProfile,
                        restoreChildFragmentState.readHeader(alreadyCompiledProfile,
                        restoreChildFragmentState.onGetStatsCompleted),
                        defaultProfile, bundledProfileEntries);
                return this;
            } else {
                return null;
            }
        } catch (FileNotFoundException e) {
            callback.onResultReceived(9, e);
        } catch (IOException e) {
            callback.onResultReceived(7, e);
        } catch (IllegalStateException e) {
            // With the entries cleared, a malformed merge asset stops compressProfile from
            // producing any bytes.
            this.profileEntries = null;
            callback.onResultReceived(8, e);
        }
        return null;
    }

    public performStart compressProfile() {
        DexProfileEntry[] profileEntries = this.profileEntries;
        byte[] defaultProfile = this.defaultProfile;
        // These early returns come before ensureSupported, so with nothing loaded the method
        // returns this without checking support.
        if (profileEntries == null || defaultProfile == null) {
            return this;
        }

        ensureSupported();

        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            restoreChildFragmentState.asInterface(baos, defaultProfile);
            boolean saved = restoreChildFragmentState.writeProfile(baos, defaultProfile,
                    profileEntries);
            // A false result from writeProfile is reported as code 5 and drops the entries, so
            // saveProfile later finds no bytes and returns false.
            if (!saved) {
                callback.onResultReceived(5, null);
                this.profileEntries = null;
                return this;
            }
            this.profileBytes = baos.toByteArray();
        } catch (IOException e) {
            callback.onResultReceived(7, e);
        } catch (IllegalStateException e) {
            callback.onResultReceived(8, e);
        }
        // Every path past the early return clears the entries, so a second call without reloading
        // does nothing.
        this.profileEntries = null;
        return this;
    }

    public boolean saveProfile() {
        if (this.profileBytes == null) {
            return false;
        }

        ensureSupported();
        try (InputStream is = new ByteArrayInputStream(this.profileBytes);
             OutputStream os = new FileOutputStream(profileFile)) {
            registerForContextMenu.onGetStatsCompleted(is, os);
            report(1, null);
            return true;
        } catch (FileNotFoundException e) {
            report(6, e);
        } catch (IOException e) {
            report(7, e);
        } finally {
            // Both fields are cleared whatever the outcome, so each loaded profile is written at
            // most once.
            this.profileBytes = null;
            this.profileEntries = null;
        }
        return false;
    }

    // Picks the reference profile data that matches the running API level
    private static byte[] selectAotProfile() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk > 33) {
            return null;
        }
        // For example, API 29 falls in the 28 to 30 group and gets asBinder, while API 25 matches
        // no branch and gets null.
        if (sdk == 26) {
            return setAllowReturnTransitionOverlap.onGetStatsCompleted;
        }
        if (sdk == 27) {
            return setAllowReturnTransitionOverlap.IPackageStatsObserver;
        }
        if (sdk == 28 || sdk == 29 || sdk == 30) {
            return setAllowReturnTransitionOverlap.asBinder;
        }
        if (sdk == 31 || sdk == 32 || sdk == 33) {
            return setAllowReturnTransitionOverlap.api31Version;
        }
        return null;
    }

    private static boolean isAotSupported() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk > 33) {
            return false;
        }
        return sdk == 31 || sdk == 32 || sdk == 33;
    }
}
