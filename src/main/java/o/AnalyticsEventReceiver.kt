package o

/** The receiver a [BlockingAnalyticsEventLogger] may hold for its events. */
interface AnalyticsEventReceiver
