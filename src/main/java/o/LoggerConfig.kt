package o

/** The configuration a [BlockingAnalyticsEventLogger] holds. */
class LoggerConfig
