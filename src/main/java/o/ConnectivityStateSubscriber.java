/*
 * Declares a FlowSource mapping a string and string-supplier pair to Unit.
 */
package o;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ConnectivityStateSubscriber extends FlowSource<Pair<? extends String, ? extends Function0<? extends String>>, Unit> {
}
