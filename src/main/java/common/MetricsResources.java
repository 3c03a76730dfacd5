package common;

/** Resource ids under the names the frame-metrics callers use; the values are the app's R ids. */
public final class MetricsResources {
    public static final class Ids {
        /** The decor-view tag under which a window's FrameMetricsListenerGroup is kept. */
        public static final int secondaryId = com.jaldara.at.R.id.metricsDelegator;
    }
}
