package o

/**
 * Circle click listener built by CircleClickFactory from the scope's Preference, ResultHandler and
 * AnalyticsLogger; keeps them.
 */
class CircleClickListener(
    val preference: Preference,
    val resultHandler: ResultHandler,
    val analyticsLogger: AnalyticsLogger,
)
