/*
 * Sealed result: empty, a position value, or a count.
 */
package o

public sealed class ResultState {
    public object Empty : ResultState()

    public class Position(public val value: Int) : ResultState()

    public class Count(public val couplePosition: Int) : ResultState()
}
