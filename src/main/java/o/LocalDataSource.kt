package o

/**
 * Session state the screens share: whether the signed-in data is loaded (active) or still being
 * fetched (pending), and whether a user is logged in.
 */
class LocalDataSource {
    @Volatile
    private var active = false

    @Volatile
    private var pending = false

    @Volatile
    private var loggedIn = false

    fun isActive(): Boolean = active

    fun isPending(): Boolean = pending

    /** Marks the data loaded (true) or being loaded again (false). */
    fun setActive(active: Boolean) {
        this.active = active
        pending = !active && loggedIn
    }

    /** Logging out also drops the loaded state. */
    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
        if (!loggedIn) {
            active = false
            pending = false
        }
    }
}

// The same session state under the name the base activity injects it by.
typealias SessionPresenter = LocalDataSource
