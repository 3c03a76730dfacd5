/*
 * Creates the named threads for the tracker's executor, wrapping each task in PriorityRunnable so
 * it starts at background priority.
 */
package o;

import java.util.concurrent.ThreadFactory;

class ResourceThreadFactory implements ThreadFactory {
    ResourceThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new PriorityRunnable(this, runnable), "glide-active-resources");
    }
}
