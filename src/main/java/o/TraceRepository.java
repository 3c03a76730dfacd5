/*
 * Declares a FlowSource mapping a RumConfigHolder to Unit.
 */
package o;

import kotlin.Unit;

public interface TraceRepository extends FlowSource<RumConfigHolder, Unit> {
}
