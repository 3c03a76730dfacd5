package o

import java.util.concurrent.Executor

/**
 * Wraps whatever the delegate creates so it runs with the given executor and listener.
 */
class ListFragment(
    private val delegate: o.DatabaseSourceFactory,
    private val executor: Executor,
    private val listener: GetRetainInstanceUsageViolation.Listener,
) : o.DatabaseSourceFactory {
    override fun create(config: upFrom.Config): upFrom =
        FragmentStateWrapper(
            delegate = delegate.create(config),
            executor = executor,
            listener = listener,
        )
}
