/*
 * Declares get and set access to start, end and elapsed values, plus reset.
 */
package o;

public interface Timekeeper {
    long getElapsed();

    void reset();

    void setEnd(long endTimestamp);

    long getStart();

    void setStart(long startTimestamp);

    void setElapsed(long elapsedDuration);

    long getEnd();
}
