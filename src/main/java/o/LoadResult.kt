package o

/** Outcome of a card load whose failure is carried as [E]; RequestBuilder hands it on unchanged. */
interface LoadResult<E>
