package o;

/**
 * What {@link submitAllReports#onGetStatsCompleted()} returns.
 */
public class listAppExceptionMarkerFiles {
}
