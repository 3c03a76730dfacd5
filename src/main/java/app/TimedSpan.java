/*
 * Measures how long a span runs and exposes the span's identity, tags and metrics by delegating to
 * a shared SpanState. Construction either takes a caller-supplied microsecond start time or
 * samples a microsecond clock and the trace's nanosecond clock, then registers the span with its
 * trace. finish or finishAt computes a nanosecond duration and records it once in an atomic slot,
 * after which the trace is told the span is complete. Tag, metric and flag setters write to the
 * SpanState and return this for chaining.
 */
package app;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class TimedSpan implements Taggable, Recordable {
    /**
     * Holds 0 until the first finish, then the recorded duration in nanoseconds, which getCount
     * and toString expose.
     */
    private final AtomicLong firedFlag = new AtomicLong();
    // trace clock reading at start, or 0 when a start time was given
    private final long explicitDurationNs;
    // start time in microseconds
    private final long startNanos;
    volatile WeakReference<TimedSpan> selfRef;
    private final SpanState sink;
    private final SpanRegistry registry;

    @Override
    public SpanInfo getContext() {
        return getSink();
    }

    @Override
    public Taggable put(String str, Number number) {
        return putNumber(str, number);
    }

    @Override
    public Taggable put(String str, String str2) {
        return putString(str, str2);
    }

    @Override
    public Recordable setFlag(boolean z) {
        return withFlag(z);
    }

    @Override
    public Recordable tag(String str) {
        return addTag(str);
    }

    TimedSpan(long j, SpanState spanState, SpanRegistry spanRegistry) {
        this.sink = spanState;
        this.registry = spanRegistry;
        // A start time of zero or less means none was given, so both clocks are sampled now.
        if (j <= 0) {
            this.startNanos = MicrosClock.now();
            this.explicitDurationNs = spanState.getTrace().nanoTime();
        } else {
            this.startNanos = j;
            this.explicitDurationNs = 0;
        }
        // Registration comes after both timing fields are set, so the trace receives a fully
        // initialised span.
        spanState.getTrace().register(this);
    }

    // records the duration only once
    private void fire(long j) {
        // Storing at least 1 keeps a zero or negative duration from leaving the slot at 0, so only
        // the first call ever reaches complete.
        if (this.firedFlag.compareAndSet(0, Math.max(1, j))) {
            this.sink.getTrace().complete(this);
        }
    }

    @Override
    public final void finish() {
        long j = this.explicitDurationNs;
        // With a start clock reading, the duration comes from the trace's nanosecond clock;
        // otherwise the microsecond path in finishAt is used.
        if (j > 0) {
            fire(this.sink.getTrace().nanoTime() - j);
        } else {
            finishAt(MicrosClock.now());
        }
    }

    public final void finishAt(long j) {
        // Example: a start of 1000 microseconds and an end of 1250 give 250 microseconds, recorded
        // as 250000 ns.
        fire(TimeUnit.MICROSECONDS.toNanos(j - this.startNanos));
    }

    public TimedSpan withFlag(boolean z) {
        this.sink.setFlag(z);
        return this;
    }

    @Override
    public final void detach() {
        this.sink.getTrace().release(this);
    }

    public Recordable getParentMeter() {
        return getSink().getTrace().getRoot();
    }

    public final TimedSpan putString(String str, String str2) {
        getSink().put(str, str2);
        return this;
    }

    public final TimedSpan putNumber(String str, Number number) {
        getSink().put(str, number);
        return this;
    }

    public final SpanState getSink() {
        return this.sink;
    }

    public final TimedSpan addTag(String str) {
        getSink().addTag(str);
        return this;
    }

    public Map<String, String> allAttributes() {
        Map<String, String> hashMap = new HashMap<>();
        // Tags are copied first, so a metric with the same key overwrites the tag in the result;
        // metric values become strings through String.valueOf.
        for (Map.Entry<String, String> entry : getSink().getTags().entrySet()) {
            hashMap.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Object> entry2 : getMetricObjects().entrySet()) {
            hashMap.put(entry2.getKey(), String.valueOf(entry2.getValue()));
        }
        return hashMap;
    }

    public Map<String, Number> getMetrics() {
        return this.sink.getMetrics();
    }

    public long getDurationNs() {
        long j = this.explicitDurationNs;
        // Returns the start point, not a duration: the trace clock reading if it is positive,
        // otherwise the start time converted from microseconds, so 2000 gives 2000000.
        if (j <= 0) {
            j = TimeUnit.MICROSECONDS.toNanos(this.startNanos);
        }
        return j;
    }

    public long getCount() {
        return this.firedFlag.get();
    }

    public String getOwner() {
        return this.sink.getOwner();
    }

    public BigInteger getTraceId() {
        return this.sink.getTraceId();
    }

    public BigInteger getSpanId() {
        return this.sink.getSpanId();
    }

    public BigInteger getParentId() {
        return this.sink.getParentId();
    }

    public String getDescription() {
        return this.sink.getDescription();
    }

    public String getName() {
        return this.sink.getName();
    }

    public Map<String, Object> getMetricObjects() {
        return getSink().getMetricObjects();
    }

    public Boolean isEnabled() {
        return this.sink.isEnabled();
    }

    @Override
    public String toString() {
        return this.sink.toString() + ", duration_ns=" + this.firedFlag;
    }
}
