package o

/**
 * A Task whose run does nothing, for places that need a Task but no work.
 */
public class NoOpRunnable : Task {
    override fun run() {

    }
}
