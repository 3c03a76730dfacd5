// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): takes off on
// first use with the running application, keeps the listeners it is given and calls them, and keeps
// the channel (id, tags), privacy features and push switch in memory. As the SDK does, it creates the
// channel after take-off (here once the main thread runs on): until then the channel has no id. Member
// names are the ones the app calls.
package com.urbanairship;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.urbanairship.push.PushManager;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class UAirship {
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    public interface DeepLinkListener {
        boolean onDeepLink(String deepLink);
    }

    private static UAirship instance;

    private final Context context;
    private final AirshipConfigOptions options = new AirshipConfigOptions();
    private final PrivacyManager privacyManager = new PrivacyManager();
    private final PushManager pushManager;
    private final AirshipChannel channel = new AirshipChannel();
    private final Contact contact = new Contact();
    private DeepLinkListener deepLinkListener;

    private UAirship(Context context) {
        this.context = context;
        this.pushManager = new PushManager(context, privacyManager);
        new Handler(Looper.getMainLooper()).post(channel::create);
    }

    /** The instance, taken off with the running application on first use (again for a new application). */
    public static synchronized UAirship bcc00630063c0063() {
        Context application = ActivityThread.currentApplication().getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new UAirship(application);
        }
        return instance;
    }

    public static void shared(OnReadyCallback callback) {
        callback.onAirshipReady(bcc00630063c0063());
    }

    public static Context getApplicationContext() {
        return bcc00630063c0063().context;
    }

    public static Context b006300630063c0063c() {
        return getApplicationContext();
    }

    public void setDeepLinkListener(DeepLinkListener listener) {
        this.deepLinkListener = listener;
    }

    /** Hands a deep link to the listener; true when it took it. */
    public boolean deepLink(String deepLink) {
        DeepLinkListener listener = deepLinkListener;
        return listener != null && listener.onDeepLink(deepLink);
    }

    public PushManager MediaBrowserCompat$ItemReceiver() {
        return pushManager;
    }

    public PrivacyManager IconCompatParcelizer() {
        return privacyManager;
    }

    public AirshipChannel writeToParcel() {
        return channel;
    }

    public AirshipConfigOptions bcc006300630063c() {
        return options;
    }

    public Contact bc0063cc00630063() {
        return contact;
    }

    /** Enabled features as a bit set (4 is push). */
    public static final class PrivacyManager {
        private int features;

        public synchronized void enable(int feature) {
            features |= feature;
        }

        public void onGetStatsCompleted(int feature) {
            enable(feature);
        }

        public synchronized void b006300630063c0063c(int feature) {
            features &= ~feature;
        }

        public synchronized boolean isEnabled(int feature) {
            return (features & feature) == feature;
        }
    }

    /** The channel: its id (null until the channel is created) and the tags set on it. */
    public static final class AirshipChannel {
        private volatile String id;
        private final Set<String> tags = new HashSet<>();

        synchronized void create() {
            if (id == null) id = UUID.randomUUID().toString();
        }

        public String getId() {
            return id;
        }

        public String PackageStats() {
            return id;
        }

        public synchronized Set<String> b00630063c0063c0063() {
            return new HashSet<>(tags);
        }

        public TagEditor bcc006300630063c() {
            return new TagEditor();
        }

        /** Collects tags to add and to remove, and applies them to the channel when applied. */
        public final class TagEditor {
            private final Set<String> toAdd = new HashSet<>();
            private final Set<String> toRemove = new HashSet<>();

            public TagEditor onGetStatsCompleted(String tag) {
                toAdd.add(tag);
                return this;
            }

            public TagEditor removeTag(String tag) {
                toRemove.add(tag);
                return this;
            }

            public void b006300630063c0063c() {
                synchronized (AirshipChannel.this) {
                    tags.addAll(toAdd);
                    tags.removeAll(toRemove);
                }
            }
        }
    }

    /** The named user; none is set. */
    public static final class Contact {
        private String identifier;

        public String getIdentifier() {
            return identifier;
        }
    }
}
