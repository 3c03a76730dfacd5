package o

/** Progress of loading one item: not loaded yet, loaded, or failed (with the error, if any). */
sealed class FetchState {
    object Idle : FetchState()

    class Success(val value: RenderItem) : FetchState()

    class Failure(val throwable: Throwable?) : FetchState()
}
