/*
 * Keeps three clock readings, stored once by the constructor and never changed, and hands each
 * back through the matching ClockTimes getter.
 */
package o;

/** The {@link ClockTimes} that {@link ClockTimes#create} builds: the three readings as given. */
final class SimpleClockTimes extends ClockTimes {
    private final long wallTime;
    private final long elapsedRealtime;
    private final long uptime;

    /**
     * The values are neither checked nor converted, so negative or zero readings come back exactly
     * as passed.
     */
    SimpleClockTimes(long wallTime, long elapsedRealtime, long uptime) {
        this.wallTime = wallTime;
        this.elapsedRealtime = elapsedRealtime;
        this.uptime = uptime;
    }

    @Override
    public long getWallTime() {
        return wallTime;
    }

    @Override
    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    @Override
    public long getUptime() {
        return uptime;
    }
}
