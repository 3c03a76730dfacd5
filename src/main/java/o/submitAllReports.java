/*
 * Single-method contract whose implementers supply a listAppExceptionMarkerFiles instance.
 */
package o;

public interface submitAllReports {
    listAppExceptionMarkerFiles onGetStatsCompleted();
}
