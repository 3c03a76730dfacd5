/*
 * Tracer whose methods ignore their arguments: span builders and extracted contexts come from
 * shared constants, and close and inject do nothing.
 */
package app;

final class NoopSpanTracer implements SpanTracer {
    /**
     * A single shared instance is enough because the class holds no state.
     */
    static final SpanTracer INSTANCE = new NoopSpanTracer();

    @Override
    public final TraceSpan.Builder spanBuilder(String str) {
        return EmptySpanBuilder.INSTANCE;
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        return "NoopTracer";
    }

    @Override
    public final <C> TraceContext extract(CarrierFormat<C> postComputation, C carrier) {
        return DeliveryMechanism.INSTANCE;
    }

    @Override
    public final <C> void inject(TraceContext extractedContext, CarrierFormat<C> setter, C carrier) {
    }
}
