/*
 * Creates threads that are not daemons, run at normal priority and are named from a prefix plus a
 * running number. Each thread sets a traffic-stats tag before it runs its task. DEFAULT is one
 * shared factory.
 */
package o;

import android.net.TrafficStats;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class AppData implements ThreadFactory {
    /**
     * This counter is static, so numbers keep rising across every factory instead of restarting
     * per prefix.
     */
    private static final AtomicInteger threadNumber;
    @SuppressWarnings({"WeakerAccess"})
    public static final AppData DEFAULT;
    private final String namePrefix;

    static {
        threadNumber = new AtomicInteger(1);
        DEFAULT = new AppData("UrbanAirship");
    }

    public AppData(final String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        final Runnable tagRunnable = new Runnable() {
            @Override
            public void run() {
                // Tag the thread's network traffic before running the task
                TrafficStats.setThreadStatsTag(11797);
                // A null task still gives a thread that only sets the tag.
                if (runnable != null) {
                    runnable.run();
                }
            }
        };
        final Thread thread = new Thread(tagRunnable, this.namePrefix + "#" + AppData.threadNumber.getAndIncrement());
        // A new thread inherits daemon status from its creator, and the JVM can exit while daemon
        // threads are still working.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            // Each thread runs at normal priority whatever its creator's priority.
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
