/*
 * Runs a named HandlerThread that tags its own socket traffic for TrafficStats before its message
 * loop starts.
 */
package o;

import android.net.TrafficStats;
import android.os.HandlerThread;

public class DisabledBreadcrumbSource extends HandlerThread {
    public DisabledBreadcrumbSource(String str) {
        super(str);
    }

    @Override
    public void run() {
        TrafficStats.setThreadStatsTag(11797);
        super.run();
    }
}
