package o

interface BytesForLog {

    /**
     * Looked up on every call, not cached, so callers get the current session.
     */
    fun currentSession(): SessionElement =
        CustomKeys.INSTANCE.get().element()

}
