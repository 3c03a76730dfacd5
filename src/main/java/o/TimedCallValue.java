package o;

/**
 * The {@link TimedCall} that {@link TimedCall#create} builds: keeps the time, notifier and result
 * it was given.
 */
final class TimedCallValue extends TimedCall {
    private final long time;
    private final DataHolderNotifier notifier;
    private final CallResult result;

    TimedCallValue(long time, DataHolderNotifier notifier, CallResult result) {
        this.time = time;
        this.notifier = notifier;
        this.result = result;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public DataHolderNotifier getNotifier() {
        return notifier;
    }

    @Override
    public CallResult getResult() {
        return result;
    }
}
