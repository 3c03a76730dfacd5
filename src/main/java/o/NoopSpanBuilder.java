/*
 * Builder that ignores context and always yields the shared TraceSpans.NOOP span.
 */
package o;

final class NoopSpanBuilder implements TraceSpanBuilder {
  public final TraceSpan getNoop() {
    return TraceSpans.NOOP;
  }
  
  @Override
  public final TraceSpan startSpan() {
    return getNoop();
  }
  
  @Override
  public final Tracing.Builder withContext(TraceContext paramContext) {
    // Returns itself, so chained calls keep the no-op builder.
    return this;
  }
  
  @Override
  public final String toString() {
    return "NoopSpanBuilder";
  }
}
